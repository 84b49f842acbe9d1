/*
 * Adds filters to a greenDAO query over pending raw inventory material rows so that it matches one
 * material record. Rows must have the record's material id and meet a department condition that
 * depends on whether the record's department is the default one. The builder it was given is
 * returned for chaining.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDtoDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class WaitRawInventoryFilterLambda extends Lambda<QueryBuilder<WaitRawInventoryMaterialDto>> implements Function1<QueryBuilder<WaitRawInventoryMaterialDto>, QueryBuilder<WaitRawInventoryMaterialDto>> {

        public final RawInventoryMaterialRecordDto materialRecordDto;

        public WaitRawInventoryFilterLambda(RawInventoryMaterialRecordDto dto) {
            super(1);
            this.materialRecordDto = dto;
        }

        @Override
        public final QueryBuilder<WaitRawInventoryMaterialDto> invoke(QueryBuilder<WaitRawInventoryMaterialDto> queryBuilder) {
            Intrinsics.checkNotNullParameter(queryBuilder, "it");
            queryBuilder.where(WaitRawInventoryMaterialDtoDao.Properties.MaterialId.eq(materialRecordDto.getMaterialId()), new WhereCondition[0]);
            // For the default department, rows with a null or empty dept id also match, alongside
            // rows with that dept id. greenDAO joins this whereOr group to the material condition
            // with AND.
            if (DepartmentQueries.isDefaultDepartmentId(materialRecordDto.getDeptId())) { //如果是主仓库
                queryBuilder.whereOr(
                    WaitRawInventoryMaterialDtoDao.Properties.DeptId.isNull(),
                        WaitRawInventoryMaterialDtoDao.Properties.DeptId.eq(""),
                        WaitRawInventoryMaterialDtoDao.Properties.DeptId.eq(materialRecordDto.getDeptId())
                );
            }else {
                // Any other department matches its exact id only, so rows with a null or empty
                // dept id never match here.
                queryBuilder.where(WaitRawInventoryMaterialDtoDao.Properties.DeptId.eq(materialRecordDto.getDeptId()), new WhereCondition[0]);
            }
            return queryBuilder;
        }


    }
