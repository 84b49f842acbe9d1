/*
 * Loads one page of stock-check history for a single material and department when its LiveData
 * emits. It builds a greenDAO query over MaterialOperationRecordDto joined to
 * RawInventoryMaterialRecordDto, limited to that material, to operation type 2 and to create times
 * from startTime to endTime inclusive, and optionally filtered by department. It reports the page
 * count through CheckStorageDetailIntSetter and fetches ten rows for the current page. It then
 * flattens each record with its matching detail into a MaterialStatisticsCheckStorageAsList row
 * and hands the rows and their count to the view model.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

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
        Intrinsics.checkNotNullParameter(material_activity, "this$0");
        Intrinsics.checkNotNullParameter(detail, "$detail");
        MaterialStatisticsCheckStorageDetailViewModel viewModel = material_activity.getViewModel();
        // The filters come from the row object given at construction.
        String materialId = detail.getMaterialId();
        String deptName = detail.getDeptName();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(materialId, "materialId");
        Intrinsics.checkNotNullParameter(deptName, "deptName");
        // The adapter is cleared before querying, so if anything below throws, the old page is not
        // left on screen.
        viewModel.detailAdapter.submitList(null);
        PlaceholderHolder placeholderHolder = viewModel.detailHelper;
        Object value = viewModel.pageSize.getValue();
        Intrinsics.checkNotNull(value);
        // The value of pageSize serves as the 1-based page number below; the check above throws if
        // it is null.
        int page = ((Number) value).intValue();
        // Receives the total page count computed below.
        Function1<Integer, Unit> onGetMaxPage = new CheckStorageDetailIntSetter(viewModel);
        Objects.requireNonNull(placeholderHolder);
        Intrinsics.checkNotNullParameter(materialId, "materialId");
        Intrinsics.checkNotNullParameter(deptName, "deptName");
        Intrinsics.checkNotNullParameter(onGetMaxPage, "onGetMaxPage");
        QueryBuilder queryBuilder = BaseDao.getDaoSession().getMaterialOperationRecordDtoDao().queryBuilder();
        Property operationRecordId = RawInventoryMaterialRecordDtoDao.Properties.OperationRecordId;
        // Joins each operation record's primary key to the detail rows' OperationRecordId, so the
        // material condition below is applied to the details.
        Join join = queryBuilder.join(BaseDao.getDaoSession().getMaterialOperationRecordDtoDao().getPkProperty(), RawInventoryMaterialRecordDto.class, operationRecordId);
        WhereCondition materialCondition = RawInventoryMaterialRecordDtoDao.Properties.MaterialId.eq(materialId);
        WhereCondition[] moreMaterialConditions = new WhereCondition[0];
        join.where(materialCondition, moreMaterialConditions);
        Property createTime = MaterialOperationRecordDtoDao.Properties.CreateTime;
        // ge and le make both ends of the time range inclusive, compared against CreateTime.
        WhereCondition startCondition = createTime.ge(startTime);
        WhereCondition[] moreStartConditions = new WhereCondition[0];
        // Separate where calls on one QueryBuilder are combined with AND.
        queryBuilder.where(startCondition, moreStartConditions);
        WhereCondition endCondition = createTime.le(endTime);
        WhereCondition[] moreEndConditions = new WhereCondition[0];
        queryBuilder.where(endCondition, moreEndConditions);
        WhereCondition typeCondition = MaterialOperationRecordDtoDao.Properties.OperationType.eq(2);
        WhereCondition[] moreTypeConditions = new WhereCondition[0];
        queryBuilder.where(typeCondition, moreTypeConditions);
        Handler mainHandler = ExtUtilKt.mainHandler;
        // An empty department name skips the department filter, so records from every department
        // match.
        if (AppUtils.isNotEmpty(deptName)) {
            DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
            if (DepartmentQueries.isDefaultDepartmentName(deptName)) {
                // 默认部门也匹配未设置部门的记录
                Property deptNameProperty = MaterialOperationRecordDtoDao.Properties.DeptName;
                // whereOr groups the three tests into one OR clause that is ANDed with the other
                // conditions.
                queryBuilder.whereOr(deptNameProperty.isNull(), deptNameProperty.eq(""), deptNameProperty.eq(deptName));
            } else {
                WhereCondition deptCondition = MaterialOperationRecordDtoDao.Properties.DeptName.eq(deptName);
                WhereCondition[] moreDeptConditions = new WhereCondition[0];
                queryBuilder.where(deptCondition, moreDeptConditions);
            }
        }
        // count runs before limit and offset are set, so it covers all matching records; e.g. 23
        // matches give ceil(2.3) = 3 pages, and the cast to double keeps the division from
        // truncating.
        onGetMaxPage.invoke((int) Math.ceil((double) queryBuilder.count() / 10));
        queryBuilder.limit(10);
        page--;
        // page becomes a 0-based index: page 1 reads offset 0, page 3 reads rows 21 to 30.
        queryBuilder.offset(page * 10);
        // The page's rows are fetched through FormatUtils.queryListWithArgs with CreateTime and "
        // DESC".
        Iterable records = FormatUtils.queryListWithArgs(queryBuilder, " DESC", new Property[]{createTime},
                "where.limit(pageSize)\n  \u2026Time)\n            .list()");
        // Presizes the result list to the record count, or to 10 when the size is not known.
        int capacity = CollectionsKt.collectionSizeOrDefault(records, 10);
        ArrayList<MaterialStatisticsCheckStorageAsList> list = new ArrayList<>(capacity);
        // Each record yields exactly one row, from the first detail whose material id matches;
        // continue outer stops scanning its other details.
        outer: for (MaterialOperationRecordDto record : (Iterable<MaterialOperationRecordDto>) records) {
            Iterable materialRecords = record.getMaterialRecords();
            Intrinsics.checkNotNullExpressionValue(materialRecords, "record.materialRecords");
            for (RawInventoryMaterialRecordDto recordDetail : (Iterable<RawInventoryMaterialRecordDto>) materialRecords) {
                // Intrinsics.areEqual handles null, so details without a material id are passed
                // over.
                if (Intrinsics.areEqual(recordDetail.getMaterialId(), materialId)) {
                    String recordMaterialId = recordDetail.getMaterialId();
                    Intrinsics.checkNotNullExpressionValue(recordMaterialId, "detail.materialId");
                    String materialName = recordDetail.getMaterialDto().getMaterialName();
                    Intrinsics.checkNotNullExpressionValue(materialName, "detail.materialDto.materialName");
                    String materialSecondName = recordDetail.getMaterialDto().getMaterialSecondName();
                    String measureName = recordDetail.getMaterialDto().getMeasureName();
                    Intrinsics.checkNotNullExpressionValue(measureName, "detail.materialDto.measureName");
                    long recordStartTime = recordDetail.getStartTime();
                    long recordEndTime = recordDetail.getEndTime();
                    double afterStockQuantity = recordDetail.getAfterStockQuantity();
                    double shouldQuantity = recordDetail.getShouldQuantity();
                    double actuallyQuantity = recordDetail.getActuallyQuantity();
                    double lossAmount = recordDetail.getLossAmount();
                    String userName = record.getUserName();
                    Intrinsics.checkNotNullExpressionValue(userName, "record.userName");
                    String recordDeptName = record.getDeptName();
                    // A record with no department name is shown under the default department's
                    // name, or an empty string when there is no default department or it has no
                    // name.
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
            // Reached only when a record has no detail for this material; the exception ends the
            // whole load before the adapter gets any rows.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // emptyCount gets the number of rows on this page, which is zero when nothing matched.
        viewModel.emptyCount.setValue(list.size());
        viewModel.detailAdapter.submitList(list);
    }
}
