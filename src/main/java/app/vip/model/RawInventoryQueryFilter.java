/*
 * A Kotlin Function1 that adds conditions to a greenDAO query over pending option-material
 * inventory rows. It limits the rows to the record's material id and department. For the default
 * department it also accepts rows whose department id is null or an empty string. The builder
 * passed in is changed and returned.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDtoDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RawInventoryQueryFilter extends Lambda<QueryBuilder<WaitRawInventoryOptionMaterialDto>>
        implements Function1<QueryBuilder<WaitRawInventoryOptionMaterialDto>, QueryBuilder<WaitRawInventoryOptionMaterialDto>> {
    public final RawInventoryMaterialRecordDto materialRecordDto;

    public RawInventoryQueryFilter(RawInventoryMaterialRecordDto materialRecordDto) {
        // The 1 given to Lambda is the function's arity and matches Function1.
        super(1);
        this.materialRecordDto = materialRecordDto;
    }

    @Override
    public QueryBuilder<WaitRawInventoryOptionMaterialDto> invoke(QueryBuilder<WaitRawInventoryOptionMaterialDto> builder) {
        Intrinsics.checkNotNullParameter(builder, "it");
        // Later where and whereOr calls on a greenDAO builder are ANDed with this material
        // condition.
        builder.where(WaitRawInventoryOptionMaterialDtoDao.Properties.MaterialId.eq(materialRecordDto.getMaterialId()),
                new WhereCondition[0]);
        if (DepartmentQueries.isDefaultDepartmentId(materialRecordDto.getDeptId())) {
            // the default department also takes rows whose dept id is unset or empty
            Property deptProperty = WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId;
            // The three department alternatives form one OR group, and that group as a whole is
            // ANDed with the material condition.
            builder.whereOr(deptProperty.isNull(),
                    deptProperty.eq(""),
                    deptProperty.eq(this.materialRecordDto.getDeptId())
            );
        } else {
            // Other departments match their exact id only, so rows with a null or empty department
            // id are left out.
            builder.where(WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId.eq(this.materialRecordDto.getDeptId()),
                    new WhereCondition[0]);
        }
        // The same builder instance is returned, so the caller can keep chaining or call list() on
        // it.
        return builder;
    }
}
