/*
 * Rebuilds one page of material stocktake statistics from the local database and pushes it into
 * the check view model. The filters come from the search view model: selected materials,
 * categories and departments, and a begin and end time. Records that have no department are first
 * written back with the default department. A WHERE fragment is then assembled with ? placeholders
 * and a matching argument list, and joined to a SELECT and a FROM/ON clause. One query counts the
 * grouped materials and a second fetches a 10-row page, which is mapped to list items. The page
 * count, the list and the empty flag are then set on the check view model, in that order.
 */
package app.ui.listener3;

import android.database.Cursor;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.MaterialCategory;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatistics;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList;
import com.dramelio.recopos.mvvm.model.bean.SelectedMaterial;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialCategoryDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDtoDao;
import com.dramelio.recopos.mvvm.view.fragment.MaterialOperationStatisticsCheckFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsCheckViewModel;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsViewModel;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.vip.model.DepartmentQueries;
import app.vip.model.PlaceholderHolder;
import app.vip.model.QuotedStringFormatter;
import app.vip.model.QuotedStringMapper;
import app.vip.model.QuotedStringMapper2;
import app.vip.model.SingleQuoteMapper3;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 页码变化时按筛选条件查询物料盘点统计，并刷新列表
 */
public final class MaterialStatisticsObserver implements Observer {
    public final MaterialOperationStatisticsCheckFragment fragment;

    public MaterialStatisticsObserver(MaterialOperationStatisticsCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        MaterialOperationStatisticsCheckFragment fragment = this.fragment;
        Integer num = (Integer) it;
        int i = MaterialOperationStatisticsCheckFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MaterialOperationStatisticsCheckViewModel checkViewModel = fragment.getCheckViewModel();
        MaterialOperationStatisticsViewModel searchViewModel = (MaterialOperationStatisticsViewModel) fragment.statisticsViewModel$delegate.getValue();
        Objects.requireNonNull(checkViewModel);
        Intrinsics.checkNotNullParameter(searchViewModel, "searchViewModel");
        // The adapter list is emptied before the queries run. It is submitted again at the end
        // with the new page's rows.
        checkViewModel.storageAdapter.submitList(null);
        PlaceholderHolder materialStatisticsFilter = checkViewModel.placeholderHolder;
        // The value read from pageSize is used as a 1-based page number: it is decremented below
        // before the OFFSET is worked out. An unset value fails the not-null check.
        Integer value = checkViewModel.pageSize.getValue();
        Intrinsics.checkNotNull(value);
        int intValue = value.intValue();
        MaterialOperationStatisticsViewModel materialOperationStatisticsViewModel = searchViewModel;
        // Both time bounds must be set. They are later inlined into the SQL as literal numbers,
        // not bound as arguments.
        Long l = (Long) materialOperationStatisticsViewModel.beginTime.getValue();
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        Long l2 = (Long) materialOperationStatisticsViewModel.endTime.getValue();
        Intrinsics.checkNotNull(l2);
        long longValue2 = l2.longValue();
        List<SelectedMaterial> list = searchViewModel.getSelectedMaterials();
        // Each selection is reduced to its ids. An empty list means no filter on that dimension,
        // because each AND clause below is appended only when its id list is non-empty.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<SelectedMaterial> it2 = list.iterator();
        while (it2.hasNext()) {
            arrayList.add(it2.next().getId());
        }
        List<MaterialCategory> list2 = searchViewModel.getSelectedCategories();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<MaterialCategory> it3 = list2.iterator();
        while (it3.hasNext()) {
            arrayList2.add(it3.next().getMaterialCategoryId());
        }
        List<DepartmentDto> list3 = searchViewModel.getSelectedDepartments();
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        Iterator<DepartmentDto> it4 = list3.iterator();
        while (it4.hasNext()) {
            arrayList3.add(it4.next().getId());
        }
        Objects.requireNonNull(materialStatisticsFilter);
        Intrinsics.checkNotNullParameter(arrayList, "materialId");
        Intrinsics.checkNotNullParameter(arrayList2, "categoryIds");
        Intrinsics.checkNotNullParameter(arrayList3, "deptIds");
        // Both DAOs are taken from the shared DaoSession. The raw inventory DAO's database also
        // runs the two raw queries further down.
        AbstractDao rawInventoryMaterialRecordDtoDao = BaseDao.getDaoSession().getRawInventoryMaterialRecordDtoDao();
        AbstractDao materialOperationRecordDtoDao = BaseDao.getDaoSession().getMaterialOperationRecordDtoDao();
        // 没有部门的记录补上默认部门
        QueryBuilder n2 = rawInventoryMaterialRecordDtoDao.queryBuilder();
        Property rawDeptIdProperty = RawInventoryMaterialRecordDtoDao.Properties.DeptId;
        n2.whereOr(rawDeptIdProperty.isNull(), rawDeptIdProperty.eq(""));
        List<RawInventoryMaterialRecordDto> list4 = n2.list();
        Intrinsics.checkNotNullExpressionValue(list4, "this");
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
        // The default department is looked up twice per record, and the not-null checks fail if
        // there is none. So this step needs a default department, but only when some records lack
        // one, even if no department filter is selected.
        for (RawInventoryMaterialRecordDto rawInventoryMaterialRecordDto : list4) {
            DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
            DepartmentDto defaultDepartment = DepartmentQueries.getDefaultDepartment();
            Intrinsics.checkNotNull(defaultDepartment);
            rawInventoryMaterialRecordDto.setDeptId(defaultDepartment.getId());
            DepartmentDto defaultDepartment2 = DepartmentQueries.getDefaultDepartment();
            Intrinsics.checkNotNull(defaultDepartment2);
            rawInventoryMaterialRecordDto.setDeptName(defaultDepartment2.getName());
            arrayList4.add(rawInventoryMaterialRecordDto);
        }
        // This write-back runs before the statistics query, so the patched rows are grouped with
        // the default department's id and name.
        BaseDao.insertList(rawInventoryMaterialRecordDtoDao, arrayList4);
        // The same backfill is applied to operation records, using their own DeptId column.
        QueryBuilder n3 = materialOperationRecordDtoDao.queryBuilder();
        Property operationDeptIdProperty = MaterialOperationRecordDtoDao.Properties.DeptId;
        n3.whereOr(operationDeptIdProperty.isNull(), operationDeptIdProperty.eq(""));
        List<MaterialOperationRecordDto> list5 = n3.list();
        Intrinsics.checkNotNullExpressionValue(list5, "this");
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list5, 10));
        for (MaterialOperationRecordDto materialOperationRecordDto : list5) {
            DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
            DepartmentDto defaultDepartment = DepartmentQueries.getDefaultDepartment();
            Intrinsics.checkNotNull(defaultDepartment);
            materialOperationRecordDto.setDeptId(defaultDepartment.getId());
            DepartmentDto defaultDepartment2 = DepartmentQueries.getDefaultDepartment();
            Intrinsics.checkNotNull(defaultDepartment2);
            materialOperationRecordDto.setDeptName(defaultDepartment2.getName());
            arrayList5.add(materialOperationRecordDto);
        }
        BaseDao.insertList(materialOperationRecordDtoDao, arrayList5);
        // sb collects the optional AND clauses. sqlArgs collects the bound values in the same
        // order as the ? marks, which matters because both queries bind this one array by
        // position.
        StringBuilder sb = new StringBuilder();
        List<String> sqlArgs = new ArrayList<>();
        Handler handler = ExtUtilKt.mainHandler;
        if (AppUtils.isNotEmpty(arrayList)) {
            // Two selected materials produce "AND d.<column> IN (?,?)" and add both ids to
            // sqlArgs.
            FormatUtils.appendToBuilder(FormatUtils.newBuilderString("AND d."), MaterialInStorageDetailDtoDao.Properties.MaterialId.columnName, " IN (", sb);
            sb.append(bindPlaceholders(arrayList, sqlArgs));
            sb.append(")\n");
        }
        if (AppUtils.isNotEmpty(arrayList2)) {
            // Alias c exists in the FROM clause only when categories are selected. The same
            // isNotEmpty test on arrayList2 gates both this clause and that join.
            FormatUtils.appendToBuilder(FormatUtils.newBuilderString("AND c."), MaterialCategoryDtoDao.Properties.MaterialCategoryId.columnName, " IN (", sb);
            sb.append(bindPlaceholders(arrayList2, sqlArgs));
            sb.append(")\n");
        }
        if (AppUtils.isNotEmpty(arrayList3)) {
            DepartmentQueries departmentQueries3 = DepartmentQueries.INSTANCE;
            Intrinsics.checkNotNullParameter(arrayList3, "deptIds");
            // 选中的部门里包含默认部门时，没有部门的记录也算进去
            ArrayList arrayList6 = new ArrayList();
            // Each selected id is kept only if it equals the default department's id, which is
            // looked up again with IsDefault = 1 on every pass. With no default department nothing
            // is kept.
            for (Object obj : arrayList3) {
                String str = (String) obj;
                QueryBuilder queryBuilder = DepartmentQueries.departmentDtoDao.queryBuilder();
                WhereCondition isDefaultCondition = DepartmentDtoDao.Properties.IsDefault.eq(1);
                WhereCondition[] moreConditions = new WhereCondition[0];
                queryBuilder.where(isDefaultCondition, moreConditions);
                Intrinsics.checkNotNullExpressionValue(queryBuilder, "departmentDtoDao.queryBu\u2026operties.IsDefault.eq(1))");
                DepartmentDto it5 = (DepartmentDto) ExtUtilKt.firstOrNull(queryBuilder);
                if (Intrinsics.areEqual(str, it5 != null ? it5.getId() : null)) {
                    arrayList6.add(obj);
                }
            }
            Handler handler2 = ExtUtilKt.mainHandler;
            // When the default department is selected, the clause becomes "AND (d.dept IS NULL OR
            // d.dept='' OR d.dept IN (?,...))", so records with no department still count. All
            // selected ids are bound, not just the default one.
            if (AppUtils.isNotEmpty(arrayList6)) {
                sb.append("AND (");
                sb.append("d." + RawInventoryMaterialRecordDtoDao.Properties.DeptId.columnName + " IS NULL ");
                sb.append("OR d." + RawInventoryMaterialRecordDtoDao.Properties.DeptId.columnName + "='' ");
                FormatUtils.appendToBuilder(new StringBuilder().append("OR d."), RawInventoryMaterialRecordDtoDao.Properties.DeptId.columnName, " IN (", sb);
                sb.append(bindPlaceholders(arrayList3, sqlArgs));
                sb.append("))\n");
            } else {
                // Without the default department, only records whose department id is among the
                // selected ids match.
                FormatUtils.appendToBuilder(FormatUtils.newBuilderString("AND d."), RawInventoryMaterialRecordDtoDao.Properties.DeptId.columnName, " IN (", sb);
                sb.append(bindPlaceholders(arrayList3, sqlArgs));
                sb.append(")\n");
            }
        }
        // The column order here fixes the cursor indexes read below. They are 0 id, 1 name, 2
        // second name, 3 measure name, 4 MIN start, 5 MAX end, 6 after-stock, 7 SUM should, 8 SUM
        // actual, 9 loss, 10 dept name. The non-aggregated d columns take their value from a
        // single row of each material's group.
        StringBuilder selectBuilder = FormatUtils.newBuilderString("\n            SELECT\n                m.");
        Property materialIdProperty = MaterialDtoDao.Properties.MaterialId;
        StringBuilder selectBuilder2 = selectBuilder.append(materialIdProperty.columnName).append(",\n                m.");
        Property materialNameProperty = MaterialDtoDao.Properties.MaterialName;
        String selectSql = FormatUtils.appendTwoWrapped(selectBuilder2.append(materialNameProperty.columnName).append(",\n                m.")
                .append(MaterialDtoDao.Properties.MaterialSecondName.columnName).append(",\n                m.")
                .append(MaterialDtoDao.Properties.MeasureName.columnName).append(",\n                MIN(d.")
                .append(RawInventoryMaterialRecordDtoDao.Properties.StartTime.columnName).append("),\n                MAX(d.")
                .append(RawInventoryMaterialRecordDtoDao.Properties.EndTime.columnName).append("),\n                d.")
                .append(RawInventoryMaterialRecordDtoDao.Properties.AfterStockQuantity.columnName)
                .append(",\n                SUM(d.")
                .append(RawInventoryMaterialRecordDtoDao.Properties.ShouldQuantity.columnName)
                .append("),\n                SUM(d.")
                .append(RawInventoryMaterialRecordDtoDao.Properties.ActuallyQuantity.columnName).append("),\n                d.")
                .append(RawInventoryMaterialRecordDtoDao.Properties.LossAmount.columnName).append(",\n                d."),
                RawInventoryMaterialRecordDtoDao.Properties.DeptName.columnName, "\n        ");
        // The FROM clause joins d, l and m, and adds c only for a category filter. The category
        // equality, followed by AND, is placed ahead of the material and operation join conditions
        // in the ON clause.
        StringBuilder fromBuilder = FormatUtils.newBuilderFour("\n            \n            FROM\n                RAW_INVENTORY_MATERIAL_RECORD_DTO AS d\n            INNER JOIN\n                MATERIAL_OPERATION_RECORD_DTO AS l,\n                MATERIAL_DTO AS m\n                ",
                AppUtils.isNotEmpty(arrayList2) ? ",MATERIAL_CATEGORY_DTO AS c" : "", "\n            ON\n                ",
                AppUtils.isNotEmpty(arrayList2)
                        ? FormatUtils.appendTwoWrapped(FormatUtils.newBuilderString("\n                c.")
                        .append(MaterialCategoryDtoDao.Properties.MaterialCategoryId.columnName).append(" = m."),
                        MaterialDtoDao.Properties.MaterialCategoryId.columnName, "\n                AND \n             ") : "",
                "\n                m.");
        fromBuilder.append(materialIdProperty.columnName);
        fromBuilder.append(" = d.");
        fromBuilder.append(RawInventoryMaterialRecordDtoDao.Properties.MaterialId.columnName);
        fromBuilder.append("\n                AND d.");
        fromBuilder.append(RawInventoryMaterialRecordDtoDao.Properties.OperationRecordId.columnName);
        fromBuilder.append(" = l.");
        fromBuilder.append(MaterialOperationRecordDtoDao.Properties.Id.columnName);
        fromBuilder.append("\n                AND l.");
        fromBuilder.append(MaterialOperationRecordDtoDao.Properties.OperationType.columnName);
        // Only operation records of type 2 are counted, and only those created within the
        // inclusive range from beginTime to endTime.
        fromBuilder.append(" = 2\n                AND l.");
        Property createTimeProperty = MaterialOperationRecordDtoDao.Properties.CreateTime;
        FormatUtils.appendTwoAndLong(fromBuilder, createTimeProperty.columnName, " >= ", longValue);
        fromBuilder.append("\n                AND l.");
        FormatUtils.appendTwoAndLong(fromBuilder, createTimeProperty.columnName, " <= ", longValue2);
        // The filter clauses in sb are appended after the ON conditions, then the query groups by
        // material id and orders by material name. Both queries reuse str2, so their filters and
        // bound arguments stay in step.
        String str2 = FormatUtils.appendTwoWrapped(fromBuilder.append("\n                ").append((Object) sb)
                .append("\n                GROUP BY m.").append(materialIdProperty.columnName).append("\n                ORDER BY m."), materialNameProperty.columnName,
                "\n        ");
        // The inner query returns one row per material group, and the outer query counts those
        // rows. So i3 is the number of distinct materials that match, not the number of records.
        String a3 = "SELECT COUNT(*) FROM (SELECT COUNT(*) " + str2 + ")";
        String[] sqlArgArray = sqlArgs.toArray(new String[0]);
        // The cursor is closed on the normal path and also when reading throws, after which the
        // error is rethrown. An empty result gives a count of 0.
        Cursor b = rawInventoryMaterialRecordDtoDao.getDatabase().rawQuery(a3, sqlArgArray);
        int i3;
        try {
            i3 = b.moveToNext() ? b.getInt(0) : 0;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(b, th);
            }
        }
        CloseableKt.closeFinally(b, null);
        // For example, a page value of 3 becomes 2, giving OFFSET 20 and rows 21 to 30. The page
        // size of 10 is fixed both here and in the max-page calculation.
        intValue--;
        String str3 = selectSql + " " + str2 + " LIMIT 10 OFFSET " + intValue * 10;
        String simpleName = "MaterialStatisticsFilter";
        // The tag is 24 characters long, so it is cut to its first 23 before it is passed to
        // Log.isLoggable.
        if (simpleName.length() <= 23) {
            Intrinsics.checkExpressionValueIsNotNull(simpleName, "tag");
        } else {
            simpleName = simpleName.substring(0, 23);
            Intrinsics.checkExpressionValueIsNotNull(simpleName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        // Level 5 is Log.WARN. The full page SQL is logged at warning level only when that tag
        // allows it.
        if (Log.isLoggable(simpleName, 5)) {
            String concatStrings = FormatUtils.concatStrings("sql = ", str3);
            String str4;
            if (concatStrings == null || (str4 = concatStrings.toString()) == null) {
                str4 = "null";
            }
            Log.w(simpleName, str4);
        }
        // The page query binds the same argument array as the count query, because its WHERE part
        // is the same str2.
        Cursor b2 = rawInventoryMaterialRecordDtoDao.getDatabase().rawQuery(str3, sqlArgArray);
        MaterialStatistics materialStatistics;
        try {
            ArrayList arrayList7 = new ArrayList();
            while (b2.moveToNext()) {
                // Columns 0, 1 and 3 must not be null, or the checks fail. A null second name in
                // column 2 becomes "".
                String string = b2.getString(0);
                Intrinsics.checkNotNullExpressionValue(string, "it.getString(0)");
                String string2 = b2.getString(1);
                Intrinsics.checkNotNullExpressionValue(string2, "it.getString(1)");
                String string3 = b2.getString(2);
                if (string3 == null) {
                    string3 = "";
                } else {
                    Intrinsics.checkNotNullExpressionValue(string3, "it.getString(2)?:\"\"");
                }
                String string4 = b2.getString(3);
                Intrinsics.checkNotNullExpressionValue(string4, "it.getString(3)");
                long startTime = b2.getLong(4);
                long endTime = b2.getLong(5);
                double afterStockQuantity = b2.getDouble(6);
                double shouldQuantity = b2.getDouble(7);
                double actuallyQuantity = b2.getDouble(8);
                double lossAmount = b2.getDouble(9);
                String deptName = b2.getString(10);
                // A null department name falls back to the default department's name, or to ""
                // when there is no default. Unlike the backfill above, this path tolerates a
                // missing default.
                if (deptName == null) {
                    DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
                    DepartmentDto defaultDepartment = DepartmentQueries.getDefaultDepartment();
                    if (defaultDepartment != null) {
                        deptName = defaultDepartment.getName();
                    } else {
                        deptName = null;
                    }
                    if (deptName == null) {
                        deptName = "";
                    }
                }
                // An empty string fills the constructor position between the loss amount and the
                // department name.
                arrayList7.add(new MaterialStatisticsCheckStorageAsList(string, string2, string3, string4, startTime, endTime, afterStockQuantity, shouldQuantity, actuallyQuantity, lossAmount, "", deptName));
            }
            // Max page is the material count divided by 10, rounded up. For example, 23 materials
            // give 3 pages and 0 give 0.
            materialStatistics = new MaterialStatistics((int) Math.ceil(i3 / 10.0d), arrayList7);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(b2, th);
            }
        }
        CloseableKt.closeFinally(b2, null);
        // pageIndex receives the total page count, not the current page. The empty flag is true
        // when this page returned no rows.
        checkViewModel.pageIndex.setValue(Integer.valueOf(materialStatistics.getMaxPage()));
        checkViewModel.storageAdapter.submitList(materialStatistics.getList());
        checkViewModel.emptyState.setValue(Boolean.valueOf(materialStatistics.getList().isEmpty()));
    }

    /**
     * Builds one "?" per value, joined by commas, and appends String.valueOf of each value to args
     * in the same order. For example, [a, b] returns "?,?" and adds "a" and "b". A null element is
     * bound as the text "null".
     */
    private static String bindPlaceholders(List<?> values, List<String> args) {
        StringBuilder placeholders = new StringBuilder();
        for (Object value : values) {
            if (placeholders.length() > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
            args.add(String.valueOf(value));
        }
        return placeholders.toString();
    }
}
