/*
 * Looks up department records through one greenDAO DAO, taken from the DAO session when the class
 * is loaded. The record whose IsDefault column equals 1 is the fallback. getDepartmentOrDefault
 * uses getDefaultDepartment when the id is blank or unknown, and the two isDefault checks treat a
 * null or blank argument as the default. getDepartmentsByType returns departments of the requested
 * types plus every default department. The list is sorted ascending by Sort, with the defaults
 * moved to the end.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public final class DepartmentQueries {
    public static final DepartmentQueries INSTANCE = null;
    /**
     * Built during class initialisation, so the DAO session must already be available before any
     * method here is first called.
     */
    public static final DepartmentDtoDao departmentDtoDao = BaseDao.getDaoSession().getDepartmentDtoDao();

    public static final DepartmentDto getDefaultDepartment() {
        QueryBuilder<DepartmentDto> queryBuilder = departmentDtoDao.queryBuilder();
        WhereCondition eq = DepartmentDtoDao.Properties.IsDefault.eq(1);
        queryBuilder.where(eq, new WhereCondition[0]);
        Intrinsics.checkNotNullExpressionValue(queryBuilder, "departmentDtoDao.queryBu…operties.IsDefault.eq(1))");
        // Only the first row of the IsDefault = 1 query is returned, even if several departments
        // carry the flag.
        return (DepartmentDto) ExtUtilKt.firstOrNull(queryBuilder);
    }

    public static final boolean isDefaultDepartmentId(String departmentId) {
        boolean isDefault = true;
        // A missing or blank id counts as the default department, so the caller gets true without
        // any database lookup.
        if (departmentId == null || StringsKt.isBlank(departmentId)) {
            return true;
        }
        DepartmentDto departmentDto = getDepartmentById(departmentId);
        // An id with no stored row, or a row whose IsDefault is anything other than 1, gives
        // false.
        if (departmentDto == null || departmentDto.getIsDefault() != 1) {
            isDefault = false;
        }
        return isDefault;
    }

    public static final boolean isDefaultDepartmentName(String name) {
        boolean isDefault = true;
        if (name == null || StringsKt.isBlank(name)) {
            return true;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        QueryBuilder<DepartmentDto> queryBuilder = departmentDtoDao.queryBuilder();
        // The name must match exactly. Only the first matching row's flag is checked, so two
        // departments sharing a name give a result that depends on which row comes first.
        WhereCondition eq = DepartmentDtoDao.Properties.Name.eq(name);
        queryBuilder.where(eq, new WhereCondition[0]);
        Intrinsics.checkNotNullExpressionValue(queryBuilder, "departmentDtoDao.queryBu…Properties.Name.eq(name))");
        DepartmentDto departmentDto = (DepartmentDto) ExtUtilKt.firstOrNull(queryBuilder);
        if (departmentDto == null || departmentDto.getIsDefault() != 1) {
            isDefault = false;
        }
        return isDefault;
    }

    public static final DepartmentDto getDepartmentById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Loads by primary key. The id must be non-null; blank ids are filtered out by callers
        // such as getDepartmentOrDefault.
        return (DepartmentDto) departmentDtoDao.load(id);
    }

    public static final DepartmentDto getDepartmentOrDefault(String departmentId) {
        if (departmentId == null || StringsKt.isBlank(departmentId)) {
            return getDefaultDepartment();
        }
        DepartmentDto departmentDto = getDepartmentById(departmentId);
        // An id that points to no stored department also falls back to the default, which itself
        // may be absent.
        if (departmentDto == null) {
            departmentDto = getDefaultDepartment();
        }
        return departmentDto;
    }

    public static final List<DepartmentDto> getDepartmentsByType(int... type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Iterable types = ArraysKt.toList(type);
        QueryBuilder<DepartmentDto> queryBuilder = departmentDtoDao.queryBuilder();
        String columnName = DepartmentDtoDao.Properties.Type.columnName;
        Intrinsics.checkNotNullExpressionValue(columnName, "Type.columnName");
        // Each requested type int becomes its decimal string for the IN condition on the Type
        // column; for example, types 1 and 3 become "1" and "3".
        ArrayList<String> typeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));

        for (Object item : types) {
            typeNames.add(String.valueOf(((Number) item).intValue()));
        }

        // The IsDefault = 1 branch is ORed in so default departments are returned even when their
        // type was not requested.
        queryBuilder.whereOr(ExtUtilKt.whereInCondition(columnName, typeNames), DepartmentDtoDao.Properties.IsDefault.eq(1));
        List<DepartmentDto> departments = FormatUtils.queryListWithArgs(queryBuilder, " ASC", new Property[]{DepartmentDtoDao.Properties.Sort}, "queryList");
        ArrayList<DepartmentDto> defaultDepartments = new ArrayList<>();
        for (Object item : departments) {
            if (((DepartmentDto) item).getIsDefault() == 1) {
                defaultDepartments.add((DepartmentDto) item);
            }
        }

        // default departments are moved to the end of the list
        for (DepartmentDto item : defaultDepartments) {
            // Each default row is removed and then re-appended in its Sort order. For example, a
            // sorted list A(default), B, C becomes B, C, A.
            departments.remove(item);
        }
        if (AppUtils.isNotEmpty(defaultDepartments)) {
            departments.addAll(defaultDepartments);
        }
        return departments;
    }
}
