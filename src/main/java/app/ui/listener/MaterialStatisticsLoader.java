package app.ui.listener;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDtoDao;
import com.dramelio.recopos.mvvm.view.activity.MaterialStatisticsCheckStorageDetailActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsCheckStorageDetailViewModel;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.vip.model.DepartmentQueries;
import app.vip.model.PlaceholderHolder;
import app.mvvm.tasks.CheckStorageDetailIntSetter;

import i.Unit;
import i.u.b.Function1;
import i.u.c.Intrinsics;

import k.d.b.Property;
import k.d.b.j.Join;
import k.d.b.j.QueryBuilder;
import k.d.b.j.WhereCondition;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Observer that reloads the detail list for one material, queried by the detail's material id and
 * department name and by the startTime to endTime window given at construction.
 */
public final class MaterialStatisticsLoader implements Observer {
    public final MaterialStatisticsCheckStorageDetailActivity activity;
    public final MaterialStatisticsCheckStorageAsList detail;
    public final long endTime;
    public final long startTime;

    public MaterialStatisticsLoader(MaterialStatisticsCheckStorageDetailActivity materialStatisticsCheckStorageDetailActivity, MaterialStatisticsCheckStorageAsList materialStatisticsCheckStorageAsList, long startTime, long endTime) {
        this.activity = materialStatisticsCheckStorageDetailActivity;
        this.detail = materialStatisticsCheckStorageAsList;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void onChanged(Object t) {
        MaterialStatisticsCheckStorageDetailActivity material_activity = this.activity;
        MaterialStatisticsCheckStorageAsList detail = this.detail;
        long startTime = this.startTime;
        long endTime = this.endTime;
        Integer it = (Integer) t;
        int none = MaterialStatisticsCheckStorageDetailActivity.NONE;
        Intrinsics.h(material_activity, "this$0");
        Intrinsics.h(detail, "$detail");
        MaterialStatisticsCheckStorageDetailViewModel viewModel = material_activity.getViewModel();
        String materialId = detail.getMaterialId();
        String deptName = detail.getDeptName();
        Objects.requireNonNull(viewModel);
        Intrinsics.h(materialId, "materialId");
        Intrinsics.h(deptName, "deptName");
        // The adapter gets null here and the finished list only at the end; if the load throws, it
        // is left holding null.
        viewModel.detailAdapter.submitList(null);
        PlaceholderHolder placeholderHolder = viewModel.detailHelper;
        Object value = viewModel.pageSize.getValue();
        Intrinsics.e(value);
        // This value serves as the page number for the offset below, so it must be non-null and a
        // Number.
        int page = ((Number) value).intValue();
        // Receives the page count before the rows are loaded.
        Function1<Integer, Unit> onGetMaxPage = new CheckStorageDetailIntSetter(viewModel);
        Objects.requireNonNull(placeholderHolder);
        Intrinsics.h(materialId, "materialId");
        Intrinsics.h(deptName, "deptName");
        Intrinsics.h(onGetMaxPage, "onGetMaxPage");
        QueryBuilder queryBuilder = BaseDao.getDaoSession().getMaterialOperationRecordDtoDao().queryBuilder();
        Property operationRecordId = RawInventoryMaterialRecordDtoDao.Properties.OperationRecordId;
        Join join = queryBuilder.join(queryBuilder.e_3.getPkProperty(), RawInventoryMaterialRecordDto.class, operationRecordId);
        WhereCondition materialCondition = RawInventoryMaterialRecordDtoDao.Properties.MaterialId.a(materialId);
        WhereCondition[] moreMaterialConditions = new WhereCondition[0];
        join.f.a(materialCondition, moreMaterialConditions);
        Property createTime = MaterialOperationRecordDtoDao.Properties.CreateTime;
        WhereCondition startCondition = createTime.b(startTime);
        WhereCondition[] moreStartConditions = new WhereCondition[0];
        queryBuilder.a_4.a(startCondition, moreStartConditions);
        WhereCondition endCondition = createTime.h(endTime);
        WhereCondition[] moreEndConditions = new WhereCondition[0];
        queryBuilder.a_4.a(endCondition, moreEndConditions);
        WhereCondition typeCondition = MaterialOperationRecordDtoDao.Properties.OperationType.a(2);
        WhereCondition[] moreTypeConditions = new WhereCondition[0];
        queryBuilder.a_4.a(typeCondition, moreTypeConditions);
        Handler mainHandler = ExtUtilKt.mainHandler;
        // When deptName is empty no department condition is added, so records of every department
        // count.
        if (AppUtils.isNotEmpty(deptName)) {
            DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
            if (DepartmentQueries.isDefaultDepartment(deptName)) {
                // 默认部门也匹配未设置部门的记录
                Property deptNameProperty = MaterialOperationRecordDtoDao.Properties.DeptName;
                queryBuilder.q(deptNameProperty.g(), deptNameProperty.a(""), deptNameProperty.a(deptName));
            } else {
                WhereCondition deptCondition = MaterialOperationRecordDtoDao.Properties.DeptName.a(deptName);
                WhereCondition[] moreDeptConditions = new WhereCondition[0];
                queryBuilder.a_4.a(deptCondition, moreDeptConditions);
            }
        }
        // The cast to double keeps the fraction so ceil rounds up: 25 gives 3, where integer
        // division would give 2.
        onGetMaxPage.invoke((int) Math.ceil((double) queryBuilder.i() / 10));
        queryBuilder.l(10);
        // Page is decremented before multiplying, so page 1 yields 0 and page 3 yields 20.
        page--;
        queryBuilder.n(page * 10);
        Iterable records = FormatUtils.listWithOrder(queryBuilder, " DESC", new Property[]{createTime},
                "where.limit(pageSize)\n  \u2026Time)\n            .list()");
        int capacity = f.b.t.a.A(records, 10);
        ArrayList<MaterialStatisticsCheckStorageAsList> list = new ArrayList<>(capacity);
        // Each record yields one row from its first detail with the requested material id, and the
        // labelled continue skips its remaining details.
        outer: for (MaterialOperationRecordDto record : (Iterable<MaterialOperationRecordDto>) records) {
            Iterable materialRecords = record.getMaterialRecords();
            Intrinsics.g(materialRecords, "record.materialRecords");
            for (RawInventoryMaterialRecordDto recordDetail : (Iterable<RawInventoryMaterialRecordDto>) materialRecords) {
                if (Intrinsics.c(recordDetail.getMaterialId(), materialId)) {
                    String recordMaterialId = recordDetail.getMaterialId();
                    Intrinsics.g(recordMaterialId, "detail.materialId");
                    String materialName = recordDetail.getMaterialDto().getMaterialName();
                    Intrinsics.g(materialName, "detail.materialDto.materialName");
                    String materialSecondName = recordDetail.getMaterialDto().getMaterialSecondName();
                    String measureName = recordDetail.getMaterialDto().getMeasureName();
                    Intrinsics.g(measureName, "detail.materialDto.measureName");
                    long recordStartTime = recordDetail.getStartTime();
                    long recordEndTime = recordDetail.getEndTime();
                    double afterStockQuantity = recordDetail.getAfterStockQuantity();
                    double shouldQuantity = recordDetail.getShouldQuantity();
                    double actuallyQuantity = recordDetail.getActuallyQuantity();
                    double lossAmount = recordDetail.getLossAmount();
                    String userName = record.getUserName();
                    Intrinsics.g(userName, "record.userName");
                    String recordDeptName = record.getDeptName();
                    // A record without a department takes the default department's name, or an
                    // empty string when there is no default or it has no name.
                    if (recordDeptName == null) {
                        DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
                        DepartmentDto defaultDepartment = DepartmentQueries.getDefaultDepartment();
                        if (defaultDepartment != null) {
                            recordDeptName = defaultDepartment.getName();
                        } else {
                            recordDeptName = null;
                        }
                        if (recordDeptName == null) {
                            recordDeptName = "";
                        }
                    }
                    list.add(new MaterialStatisticsCheckStorageAsList(recordMaterialId, materialName, materialSecondName,
                            measureName, recordStartTime, recordEndTime, afterStockQuantity, shouldQuantity, actuallyQuantity,
                            lossAmount, userName, recordDeptName));
                    continue outer;
                }
            }
            // Reached only when no detail of the record has the requested material id; the whole
            // load then fails.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // Each record adds exactly one row or aborts the load, so this equals the number of
        // records on the page.
        viewModel.emptyCount.setValue(list.size());
        viewModel.detailAdapter.submitList(list);
    }
}
