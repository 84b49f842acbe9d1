/*
 * Whenever the observed value changes, rebuilds one page of the in-storage statistics. It first
 * writes the default department onto operation records and in-storage details that have none. It
 * then builds a grouped SQL query over records, details, materials and categories, filtered by the
 * search view model's time range and selected materials, categories and departments. A count over
 * the same FROM part gives the page total, and a second query reads up to ten grouped rows. For
 * each row, a sum over semi-finished product make records supplies the out and net quantities, and
 * the result is pushed to the storage view model.
 */
package app.ui.listener3;

import android.database.Cursor;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.MaterialCategory;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatistics;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList;
import com.dramelio.recopos.mvvm.model.bean.SelectedMaterial;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialCategoryDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.view.fragment.MaterialOperationStatisticsStorageFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsStorageViewModel;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsViewModel;


import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.vip.model.DepartmentQueries;
import app.vip.model.MaterialInStorageModel;
import app.vip.model.QuoteFormatter;
import app.vip.model.SingleQuoteFormatter;
import app.vip.model.SingleQuoteMapper;
import app.vip.model.CategoryIdQuoteMapper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.check.util.AppUtils;

/**
 * 页码变化时重新加载入库统计：先为缺少部门的记录补上默认部门，
 * 再按筛选条件分页汇总入库量，并逐条计算出库量
 */
@SuppressWarnings("unchecked")
public final class MaterialStatisticsStorageObserver implements Observer {
    public final MaterialOperationStatisticsStorageFragment fragment;

    public MaterialStatisticsStorageObserver(MaterialOperationStatisticsStorageFragment materialOperationStatisticsStorageFragment) {
        this.fragment = materialOperationStatisticsStorageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MaterialOperationStatisticsStorageFragment fragment = this.fragment;
        Integer it = (Integer) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MaterialOperationStatisticsStorageViewModel storageViewModel = fragment.getStorageViewModel();
        MaterialOperationStatisticsViewModel searchViewModel = (MaterialOperationStatisticsViewModel) fragment.materialOperationViewModel.getValue();
        Objects.requireNonNull(storageViewModel);
        Intrinsics.checkNotNullParameter(searchViewModel, "searchViewModel");
        // Clearing the adapter drops the previous page's rows before the new list is submitted at
        // the end.
        storageViewModel.storageAdapter.submitList(null);
        MaterialInStorageModel storageHelper = storageViewModel.storageHelper;
        // The value read from pageSize is used as the 1-based page number to load. It must be set,
        // or checkNotNull throws, and it decides the OFFSET below.
        Object value = storageViewModel.pageSize.getValue();
        Intrinsics.checkNotNull(value);
        int page = ((Number) value).intValue();
        // Begin and end times must both be set. They become inclusive bounds on the record create
        // time and, later, on the make record time.
        Object value2 = searchViewModel.beginTime.getValue();
        Intrinsics.checkNotNull(value2);
        long longValue = ((Number) value2).longValue();
        Object value3 = searchViewModel.endTime.getValue();
        Intrinsics.checkNotNull(value3);
        long longValue2 = ((Number) value3).longValue();
        // The selected materials, categories and departments are reduced to id lists. An empty
        // list adds no IN filter, so that criterion then matches everything.
        Iterable<SelectedMaterial> selectedMaterials = searchViewModel.getSelectedMaterials();
        ArrayList materialIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedMaterials, 10));
        for (SelectedMaterial material : selectedMaterials) {
            materialIds.add(material.getId());
        }
        Iterable<MaterialCategory> selectedCategories = searchViewModel.getSelectedCategories();
        ArrayList categoryIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedCategories, 10));
        for (MaterialCategory category : selectedCategories) {
            categoryIds.add(category.getMaterialCategoryId());
        }
        Iterable<DepartmentDto> selectedDepartments = searchViewModel.getSelectedDepartments();
        ArrayList deptIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedDepartments, 10));
        for (DepartmentDto department : selectedDepartments) {
            deptIds.add(department.getId());
        }
        Objects.requireNonNull(storageHelper);
        Intrinsics.checkNotNullParameter(materialIds, "materialId");
        Intrinsics.checkNotNullParameter(categoryIds, "categoryIds");
        Intrinsics.checkNotNullParameter(deptIds, "deptIds");
        // Backfill before querying: every detail whose department id is null or empty gets the
        // default department's id and name. The join below requires l.deptId = d.departmentId, and
        // NULL never equals NULL in SQL, so a detail with a null department would otherwise drop
        // out of the statistics.
        AbstractDao materialInStorageDetailDtoDao = BaseDao.getDaoSession().getMaterialInStorageDetailDtoDao();
        AbstractDao materialOperationRecordDtoDao = BaseDao.getDaoSession().getMaterialOperationRecordDtoDao();
        QueryBuilder detailQueryBuilder = materialInStorageDetailDtoDao.queryBuilder();
        Property departmentIdProperty = MaterialInStorageDetailDtoDao.Properties.DepartmentId;
        // 部门为空或空字符串的记录
        detailQueryBuilder.whereOr(departmentIdProperty.isNull(), departmentIdProperty.eq(""));
        List<MaterialInStorageDetailDto> detailList = detailQueryBuilder.list();
        Intrinsics.checkNotNullExpressionValue(detailList, "this");
        ArrayList detailsToUpdate = new ArrayList(CollectionsKt.collectionSizeOrDefault(detailList, 10));
        for (MaterialInStorageDetailDto materialInStorageDetailDto : detailList) {
            DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
            // The default department is fetched twice per record, once for the id and once for the
            // name. checkNotNull throws if no default exists, which aborts the whole reload.
            DepartmentDto defaultDepartment = DepartmentQueries.getDefaultDepartment();
            Intrinsics.checkNotNull(defaultDepartment);
            materialInStorageDetailDto.setDepartmentId(defaultDepartment.getId());
            DepartmentDto defaultDepartmentForName = DepartmentQueries.getDefaultDepartment();
            Intrinsics.checkNotNull(defaultDepartmentForName);
            materialInStorageDetailDto.setDepartmentName(defaultDepartmentForName.getName());
            detailsToUpdate.add(materialInStorageDetailDto);
        }
        // The changed details are written back through BaseDao.insertList. When nothing matched,
        // the list is empty.
        BaseDao.insertList(materialInStorageDetailDtoDao, detailsToUpdate);
        // Operation records get the same default department, so a record and its detail that both
        // lacked one end up with equal department ids and still join.
        QueryBuilder recordQueryBuilder = materialOperationRecordDtoDao.queryBuilder();
        Property deptIdProperty = MaterialOperationRecordDtoDao.Properties.DeptId;
        recordQueryBuilder.whereOr(deptIdProperty.isNull(), deptIdProperty.eq(""));
        List<MaterialOperationRecordDto> recordList = recordQueryBuilder.list();
        Intrinsics.checkNotNullExpressionValue(recordList, "this");
        ArrayList recordsToUpdate = new ArrayList(CollectionsKt.collectionSizeOrDefault(recordList, 10));
        for (MaterialOperationRecordDto materialOperationRecordDto : recordList) {
            DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
            DepartmentDto defaultDepartment = DepartmentQueries.getDefaultDepartment();
            Intrinsics.checkNotNull(defaultDepartment);
            materialOperationRecordDto.setDeptId(defaultDepartment.getId());
            DepartmentDto defaultDepartmentForName = DepartmentQueries.getDefaultDepartment();
            Intrinsics.checkNotNull(defaultDepartmentForName);
            materialOperationRecordDto.setDeptName(defaultDepartmentForName.getName());
            recordsToUpdate.add(materialOperationRecordDto);
        }
        BaseDao.insertList(materialOperationRecordDtoDao, recordsToUpdate);
        // Optional filters collect in sb and are later spliced into the join conditions ahead of
        // GROUP BY. Each non-empty id list becomes an IN clause whose items pass through the
        // mapper given to joinToString. Items are joined with ", ", and -1 means no limit on their
        // number.
        StringBuilder sb = new StringBuilder();
        Handler handler = ExtUtilKt.mainHandler;
        if (AppUtils.isNotEmpty(materialIds)) {
            sb.append(" AND d." + MaterialInStorageDetailDtoDao.Properties.MaterialId.columnName + " IN (");
            sb.append(CollectionsKt.joinToString(materialIds, ", ", "", "", -1, "...", SingleQuoteMapper.INSTANCE));
            sb.append(")");
        }
        if (AppUtils.isNotEmpty(categoryIds)) {
            sb.append(" AND c." + MaterialCategoryDtoDao.Properties.MaterialCategoryId.columnName + " IN (");
            sb.append(CollectionsKt.joinToString(categoryIds, ", ", "", "", -1, "...", CategoryIdQuoteMapper.INSTANCE));
            sb.append(")");
        }
        if (AppUtils.isNotEmpty(deptIds)) {
            sb.append("AND d." + MaterialInStorageDetailDtoDao.Properties.DepartmentId.columnName + " IN (");
            sb.append(CollectionsKt.joinToString(deptIds, ", ", "", "", -1, "...", QuoteFormatter.INSTANCE));
            sb.append(")\n");
        }
        // The count query reuses fromPart with this single column, so its COUNT(*) wrapper counts
        // grouped rows, one per material and department pair.
        String countSelect = "SELECT d." + MaterialInStorageDetailDtoDao.Properties.MaterialId.columnName + ' ';
        // The select yields six columns in this order: material id, name, unit, summed in-storage
        // quantity, department name and department id. The cursor loop reads them by these indexes
        // 0 to 5.
        StringBuilder select = new StringBuilder("\n                SELECT \n                    d.");
        select.append(MaterialInStorageDetailDtoDao.Properties.MaterialId.columnName).append(",\n                    d.");
        select.append(MaterialInStorageDetailDtoDao.Properties.MaterialName.columnName).append(",\n                    d.");
        select.append(MaterialInStorageDetailDtoDao.Properties.MaterialUnit.columnName).append(",\n                    SUM(d.");
        select.append(MaterialInStorageDetailDtoDao.Properties.InStorageQuantity.columnName).append("),\n                    d.");
        select.append(MaterialInStorageDetailDtoDao.Properties.DepartmentName.columnName).append(",\n                    d.");
        select.append(MaterialInStorageDetailDtoDao.Properties.DepartmentId.columnName).append("\n    \n            ");
        String selectPart = select.toString();
        // Each record is linked to its details by record id and equal department, each detail to
        // its material, and each material to its category.
        StringBuilder from = new StringBuilder("\n                FROM\n                    MATERIAL_OPERATION_RECORD_DTO AS l\n                INNER JOIN MATERIAL_IN_STORAGE_DETAIL_DTO AS d,\n                    MATERIAL_DTO AS m,\n                    MATERIAL_CATEGORY_DTO AS c\n                ON (l.");
        from.append(MaterialOperationRecordDtoDao.Properties.Id.columnName);
        from.append(" = d.");
        from.append(MaterialInStorageDetailDtoDao.Properties.OperationRecordId.columnName);
        from.append("\n                   AND (l.");
        from.append(MaterialOperationRecordDtoDao.Properties.DeptId.columnName);
        from.append(" = d.");
        from.append(departmentIdProperty.columnName);
        from.append("))\n                    \n                AND d.");
        from.append(MaterialInStorageDetailDtoDao.Properties.MaterialId.columnName);
        from.append(" = m.");
        from.append(MaterialDtoDao.Properties.MaterialId.columnName);
        from.append("\n                AND m.");
        from.append(MaterialDtoDao.Properties.MaterialCategoryId.columnName);
        from.append(" = c.");
        from.append(MaterialCategoryDtoDao.Properties.MaterialCategoryId.columnName);
        // Only records with operation type 1 or 6 are kept, and only those whose create time lies
        // between the begin and end times, both ends included.
        from.append("\n                AND l.");
        from.append(MaterialOperationRecordDtoDao.Properties.OperationType.columnName);
        from.append("  in(1,6)\n                AND l.");
        from.append(MaterialOperationRecordDtoDao.Properties.CreateTime.columnName).append(" >= ").append(longValue);
        from.append("\n                AND l.");
        from.append(MaterialOperationRecordDtoDao.Properties.CreateTime.columnName).append(" <= ").append(longValue2);
        from.append("\n                 ");
        from.append((Object) sb);
        // Grouping by material and department gives one row per material per department, so a
        // material taken in by two departments appears twice. Rows are ordered by material name.
        from.append("\n                GROUP BY d.");
        from.append(MaterialInStorageDetailDtoDao.Properties.MaterialId.columnName);
        from.append(", d.");
        from.append(MaterialInStorageDetailDtoDao.Properties.DepartmentId.columnName);
        from.append("\n                ORDER BY d.");
        from.append(MaterialInStorageDetailDtoDao.Properties.MaterialName.columnName);
        from.append("\n                ");
        String fromPart = from.toString();
        // Pages count from 1: page 3 gives OFFSET 20 and returns grouped rows 21 to 30, while page
        // 1 gives OFFSET 0.
        int previousPage = page - 1;
        // 每页 10 条
        String str = selectPart + " " + fromPart + " LIMIT 10 OFFSET " + previousPage * 10;
        // The log tag is the model's simple name cut to at most 23 characters, the tag length
        // Android's Log accepts. MaterialInStorageModel has 22, so it is kept whole.
        Intrinsics.checkParameterIsNotNull(MaterialInStorageModel.class, "clazz");
        String simpleName = MaterialInStorageModel.class.getSimpleName();
        if (simpleName.length() <= 23) {
            Intrinsics.checkExpressionValueIsNotNull(simpleName, "tag");
        } else {
            simpleName = simpleName.substring(0, 23);
            Intrinsics.checkExpressionValueIsNotNull(simpleName, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        }
        // Level 5 is Log.WARN, so the page SQL is logged only when warnings are enabled for this
        // tag.
        if (Log.isLoggable(simpleName, 5)) {
            String message = "sql = " + str;
            String text;
            if (message == null || (text = message.toString()) == null) {
                text = "null";
            }
            Log.w(simpleName, text);
        }
        // The count runs over the same FROM part without LIMIT, so it covers every grouped row
        // rather than only the current page. An empty result leaves totalCount at 0.
        Cursor countCursor = storageHelper.getMaterialOperationRecordDao().getDatabase().rawQuery("SELECT COUNT(*) FROM (" + countSelect + fromPart + ")", new String[0]);
        int totalCount = 0;
        // If reading fails, the cursor is closed with the error attached and the error is
        // rethrown. On success it is closed after the try block.
        try {
            if (countCursor.moveToNext()) {
                totalCount = countCursor.getInt(0);
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                CloseableKt.closeFinally(countCursor, t);
            }
        }
        CloseableKt.closeFinally(countCursor, null);
        Cursor rowCursor = storageHelper.getMaterialOperationRecordDao().getDatabase().rawQuery(str, new String[0]);
        MaterialStatistics<MaterialStatisticsInStorageAsList> materialStatistics;
        // rowDepartmentIds is filled in the same order as rows, so index i holds the department id
        // of row i. The sum loop below relies on this order to bind the right department.
        ArrayList<String> rowDepartmentIds = new ArrayList<>();
        try {
            ArrayList<MaterialStatisticsInStorageAsList> rows = new ArrayList<>();
            while (rowCursor.moveToNext()) {
                String materialId = rowCursor.getString(0);
                Intrinsics.checkNotNullExpressionValue(materialId, "it.getString(0)");
                String materialName = rowCursor.getString(1);
                Intrinsics.checkNotNullExpressionValue(materialName, "it.getString(1)");
                String materialUnit = rowCursor.getString(2);
                Intrinsics.checkNotNullExpressionValue(materialUnit, "it.getString(2)");
                double inStorageQuantity = rowCursor.getDouble(3);
                // A null department name falls back to the default department's name, or to an
                // empty string when there is no default department.
                String departmentName = rowCursor.getString(4);
                rowDepartmentIds.add(rowCursor.getString(5));
                if (departmentName == null) {
                    DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
                    DepartmentDto defaultDepartment = DepartmentQueries.getDefaultDepartment();
                    String defaultName = null;
                    if (defaultDepartment != null) {
                        defaultName = defaultDepartment.getName();
                    }
                    departmentName = defaultName == null ? "" : defaultName;
                }
                // The summed quantity from column 3 is passed twice, with 0.0 between them. The
                // out and net quantities are set afterwards by the sum loop.
                rows.add(new MaterialStatisticsInStorageAsList(materialId, materialName, materialUnit, inStorageQuantity, 0.0d, departmentName, rowCursor.getDouble(3)));
            }
            // The page count rounds up: 25 grouped rows give ceil(2.5) = 3 pages, and no rows give
            // 0.
            int ceil = (int) Math.ceil((double) totalCount / 10);
            materialStatistics = new MaterialStatistics<>(ceil, rows);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                CloseableKt.closeFinally(rowCursor, t);
            }
        }
        CloseableKt.closeFinally(rowCursor, null);
        Iterable<MaterialStatisticsInStorageAsList> list = materialStatistics.getList();
        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int rowIndex = 0;
        // For each row on this page, the out quantity is the sum of make record cook amounts for
        // the same material and department. The sum uses the same time range and operation types 1
        // and 6, narrowed again by any selected departments.
        for (MaterialStatisticsInStorageAsList materialStatisticsInStorageAsList : list) {
            // Before summing, make records without a department are given the default one on every
            // pass, so they are counted under the default department.
            AbstractDao makeRecordDao = BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao();
            QueryBuilder makeRecordQueryBuilder = makeRecordDao.queryBuilder();
            Property makeRecordDepartmentId = SemiFinishedProductMakeRecordDtoDao.Properties.DepartmentId;
            makeRecordQueryBuilder.whereOr(makeRecordDepartmentId.isNull(), makeRecordDepartmentId.eq(""));
            List<SemiFinishedProductMakeRecordDto> makeRecordList = makeRecordQueryBuilder.list();
            Intrinsics.checkNotNullExpressionValue(makeRecordList, "this");
            ArrayList makeRecordsToUpdate = new ArrayList(CollectionsKt.collectionSizeOrDefault(makeRecordList, 10));
            for (SemiFinishedProductMakeRecordDto semiFinishedProductMakeRecordDto : makeRecordList) {
                DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
                DepartmentDto defaultDepartment = DepartmentQueries.getDefaultDepartment();
                Intrinsics.checkNotNull(defaultDepartment);
                semiFinishedProductMakeRecordDto.setDepartmentId(defaultDepartment.getId());
                DepartmentDto defaultDepartmentForName = DepartmentQueries.getDefaultDepartment();
                Intrinsics.checkNotNull(defaultDepartmentForName);
                semiFinishedProductMakeRecordDto.setDepartmentName(defaultDepartmentForName.getName());
                makeRecordsToUpdate.add(semiFinishedProductMakeRecordDto);
            }
            BaseDao.insertList(makeRecordDao, makeRecordsToUpdate);
            StringBuilder departmentFilter = new StringBuilder();
            if (AppUtils.isNotEmpty(deptIds)) {
                departmentFilter.append("AND " + SemiFinishedProductMakeRecordDtoDao.Properties.DepartmentId.columnName + " IN (");
                departmentFilter.append(CollectionsKt.joinToString(deptIds, ", ", "", "", -1, "...", SingleQuoteFormatter.INSTANCE));
                departmentFilter.append(")\n");
            }
            StringBuilder sumSql = new StringBuilder("\n                  SELECT \n                   SUM(");
            sumSql.append(SemiFinishedProductMakeRecordDtoDao.Properties.CookMaterialAmount.columnName);
            sumSql.append(")\n                   FROM\n                  SEMI_FINISHED_PRODUCT_MAKE_RECORD_DTO\n                  WHERE\n                  ");
            sumSql.append(SemiFinishedProductMakeRecordDtoDao.Properties.MaterialId.columnName);
            sumSql.append("=?\n                  AND ");
            sumSql.append(SemiFinishedProductMakeRecordDtoDao.Properties.DepartmentId.columnName);
            sumSql.append("=?");
            sumSql.append("\n                  AND ");
            sumSql.append(SemiFinishedProductMakeRecordDtoDao.Properties.OperationType.columnName);
            sumSql.append(" in(1,6)\n                  AND ");
            sumSql.append(SemiFinishedProductMakeRecordDtoDao.Properties.Time.columnName).append(" >= ").append(longValue);
            sumSql.append("\n                  AND ");
            sumSql.append(SemiFinishedProductMakeRecordDtoDao.Properties.Time.columnName).append(" <= ").append(longValue2);
            sumSql.append("\n                  ");
            sumSql.append((Object) departmentFilter);
            sumSql.append("\n                  ");
            // trimIndent strips the shared leading indentation from the assembled SQL. The
            // statement keeps two ? placeholders, and the array below fills them in order.
            String sql = StringsKt.trimIndent(sumSql.toString());
            // The material id and the row's department id are bound as the ? parameters. The time
            // bounds and selected department ids are written into the SQL text.
            Cursor sumCursor = makeRecordDao.getDatabase().rawQuery(sql, new String[]{String.valueOf(materialStatisticsInStorageAsList.getMaterialId()), rowDepartmentIds.get(rowIndex++)});
            Unit unit;
            try {
                // A SUM without GROUP BY always returns exactly one row. The out quantity and the
                // net quantity are therefore set once per material and department row.
                while (sumCursor.moveToNext()) {
                    // A SUM over no matching records is NULL, which getDouble reads as 0.0, so the
                    // net then equals the in quantity. With 12.5 in and 4 out, the net is 8.5.
                    materialStatisticsInStorageAsList.setOutStorageQuantity(sumCursor.getDouble(0));
                    materialStatisticsInStorageAsList.setInOutStorageQuantity(materialStatisticsInStorageAsList.getInStorageQuantity() - materialStatisticsInStorageAsList.getOutStorageQuantity());
                }
                unit = Unit.INSTANCE;
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(sumCursor, t);
                }
            }
            CloseableKt.closeFinally(sumCursor, null);
            results.add(unit);
        }
        // pageIndex receives the total page count from maxPage. The filled rows are then submitted
        // to the adapter.
        storageViewModel.pageIndex.setValue(Integer.valueOf(materialStatistics.getMaxPage()));
        storageViewModel.storageAdapter.submitList(materialStatistics.getList());
        // emptyState is true only when this page returned no grouped rows.
        storageViewModel.emptyState.setValue(Boolean.valueOf(materialStatistics.getList().isEmpty()));
    }
}
