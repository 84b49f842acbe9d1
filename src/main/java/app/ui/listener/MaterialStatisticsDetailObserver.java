/*
 * Rebuilds one page of a material's stock history each time the observed value changes. It builds
 * two greenDAO queries over the same half-open time window and department: operation records of
 * types 1 and 6 that are joined to detail rows for this material, and semi-finished product make
 * records with operation type "1". The combined row count of both queries sets the page total
 * through the view model's callback. Each query is then paged on its own, newest first, and mapped
 * to adapter rows, with inbound quantities from operation records and outbound amounts from make
 * records. The merged list goes to the detail adapter, and its size goes to emptyCount.
 */
package app.ui.listener;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.check.util.AppUtils;
import app.mvvm.tasks.InStorageDetailIntSetter;
import app.response.util.FormatUtils;
import app.vip.model.DepartmentQueries;
import app.vip.model.MaterialInStorageModel;

import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.activity.MaterialStatisticsInStorageDetailActivity;
import com.dramelio.recopos.mvvm.view.adapter.MaterialStatisticsInStorageDetailAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MaterialStatisticsDetailObserver implements Observer {
    public final MaterialStatisticsInStorageDetailActivity activity;
    /**
     * Supplies the material id and department name that both queries filter by.
     */
    public final MaterialStatisticsInStorageAsList detail;
    /**
     * Inclusive start of the window, compared with >= against record times.
     */
    public final long startTime;
    /**
     * Exclusive end of the window, compared with <, so a record exactly at endTime belongs to the
     * next window.
     */
    public final long endTime;

    @Override
    public final void onChanged(Object fromUsage) {
        MaterialStatisticsInStorageDetailActivity activity = this.activity;
        MaterialStatisticsInStorageAsList detail = this.detail;
        long startTime = this.startTime;
        long endTime = this.endTime;
        Integer fromBinding = (Integer) fromUsage;
        MaterialStatisticsInStorageDetailActivity context = activity;
        MaterialStatisticsInStorageDetailActivity activity1 = context;
        // These checks fail fast if the captured activity or detail is null.
        Intrinsics.checkNotNullParameter(activity1, "this$0");
        Intrinsics.checkNotNullParameter(detail, "$detail");
        MaterialStatisticsInStorageDetailViewModel viewModel = context.getViewModel();
        String materialId = detail.getMaterialId();
        String deptName = detail.getDeptName();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(materialId, "materialId");
        Intrinsics.checkNotNullParameter(deptName, "deptName");
        // Clears the adapter before the new page is queried, and the final submit at the end fills
        // it again.
        viewModel.detailAdapter.submitList(null);
        MaterialInStorageModel detailHelper1 = viewModel.detailHelper;
        // The current value of pageSize serves below as the 1-based page number: page 1 gives
        // offset 0 and page 3 gives offset 20. If the value was never set, checkNotNull fails.
        Object value = viewModel.pageSize.getValue();
        Intrinsics.checkNotNull(value);
        int value1 = ((Number) value).intValue();
        // This callback receives the computed page count.
        Function1<Integer, Unit> onGetMaxPage1 = new InStorageDetailIntSetter(viewModel);
        //原材料入库记录
        Objects.requireNonNull(detailHelper1);
        Intrinsics.checkNotNullParameter(materialId, "materialId");
        Intrinsics.checkNotNullParameter(deptName, "deptName");
        Intrinsics.checkNotNullParameter(onGetMaxPage1, "onGetMaxPage");
        QueryBuilder whereInStorage = detailHelper1.getMaterialOperationRecordDao().queryBuilder();
        Property idProp = MaterialInStorageDetailDtoDao.Properties.OperationRecordId;
        // Joins each operation record to detail rows whose OperationRecordId is its primary key,
        // so the query keeps only records with a detail row for this material.
        Join join = whereInStorage.join(detailHelper1.getMaterialOperationRecordDao().getPkProperty(), MaterialInStorageDetailDto.class, idProp);
        WhereCondition materialCond = MaterialInStorageDetailDtoDao.Properties.MaterialId.eq(materialId);
        WhereCondition[] argsSet = new WhereCondition[0];
        join.where(materialCond, argsSet);
        Property timeProp22 = MaterialOperationRecordDtoDao.Properties.CreateTime;
        // The two time conditions together form the window [startTime, endTime).
        WhereCondition timeCond1 = timeProp22.ge(startTime);
        WhereCondition[] timeConds1 = new WhereCondition[0];
        whereInStorage.where(timeCond1, timeConds1);
        WhereCondition timeCond2 = timeProp22.lt(endTime);
        WhereCondition[] timeConds2 = new WhereCondition[0];
        whereInStorage.where(timeCond2, timeConds2);
        // Only operation types 1 and 6 are read as inbound records here.
        WhereCondition stateCond = MaterialOperationRecordDtoDao.Properties.OperationType.in(1, 6);
        WhereCondition[] stateConds = new WhereCondition[0];
        whereInStorage.where(stateCond, stateConds);
        Handler mHandler = ExtUtilKt.mainHandler;
        // The department filter is added only when isNotEmpty accepts the name; otherwise records
        // from every department match.
        boolean flag = AppUtils.isNotEmpty(deptName);
        if (flag) {
            WhereCondition deptCond = MaterialOperationRecordDtoDao.Properties.DeptName.eq(deptName);
            WhereCondition[] deptConds = new WhereCondition[0];
            whereInStorage.where(deptCond, deptConds);
        }
        //半成品制作记录
        QueryBuilder whereOutStorage = detailHelper1.getSemiFinishedProductMakeRecordDao().queryBuilder();
        Property timeProp21 = SemiFinishedProductMakeRecordDtoDao.Properties.Time;
        WhereCondition timeCond21 = timeProp21.ge(startTime);
        WhereCondition[] timeConds21 = new WhereCondition[0];
        whereOutStorage.where(timeCond21, timeConds21);
        WhereCondition timeCond22 = timeProp21.lt(endTime);
        WhereCondition[] timeConds22 = new WhereCondition[0];
        whereOutStorage.where(timeCond22, timeConds22);
        // Make records match on the string "1", whereas the operation types above are numeric.
        WhereCondition stateCond2 = SemiFinishedProductMakeRecordDtoDao.Properties.OperationType.eq("1");
        WhereCondition[] stateConds2 = new WhereCondition[0];
        whereOutStorage.where(stateCond2, stateConds2);
        if (AppUtils.isNotEmpty(deptName)) {
            DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
            if (DepartmentQueries.isDefaultDepartmentName(deptName)) {
                //默认部门同时匹配空部门名
                Property nameProp = SemiFinishedProductMakeRecordDtoDao.Properties.DepartmentName;
                WhereCondition nameCond1 = nameProp.isNull();
                WhereCondition nameCond2 = nameProp.eq("");
                WhereCondition nameCond3 = nameProp.eq(deptName);
                // The whereOr call adds the three alternatives as one OR group, which is ANDed
                // with the time and type conditions already set.
                whereOutStorage.whereOr(nameCond1, nameCond2, nameCond3);
            } else {
                WhereCondition nameCond = SemiFinishedProductMakeRecordDtoDao.Properties.DepartmentName.eq(deptName);
                WhereCondition[] nameConds = new WhereCondition[0];
                whereOutStorage.where(nameCond, nameConds);
            }
        }

        //每页10条
        onGetMaxPage1.invoke((int) Math.ceil((whereInStorage.buildCount().count() + whereOutStorage.buildCount().count()) / 10.0));
        // Each query takes up to 10 rows at the same offset, so one page can list up to 20 rows.
        // The page count above divides the combined total by 10: for example, 13 inbound and 8
        // make records give ceil(21 / 10.0) = 3.
        whereInStorage.limit(10);
        whereInStorage.offset((value1 - 1) * 10);
        // The inbound page is sorted by CreateTime descending, so the newest records come first.
        Iterable queryList = FormatUtils.queryListWithArgs(whereInStorage, " DESC", new Property[]{MaterialOperationRecordDtoDao.Properties.CreateTime}, "whereInStorage.limit(pag…Time)\n            .list()");
        // The list is pre-sized from the result count, or 10 when the size isn't known.
        ArrayList inStorageItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryList, 10));

        for (MaterialOperationRecordDto it : (Iterable<MaterialOperationRecordDto>) queryList) {
            Iterable detailList = it.getInStorageDetailDtoList();
            Intrinsics.checkNotNullExpressionValue(detailList, "record.inStorageDetailDtoList");
            // Only detail rows for this material are summed, because a record can also carry rows
            // for other materials. For example, rows of 2.5 and 1.0 for this material and 4.0 for
            // another give 3.5.
            double sum = 0.0;
            Iterator detailIterator = detailList.iterator();

            while (detailIterator.hasNext()) {
                MaterialInStorageDetailDto it1 = (MaterialInStorageDetailDto) detailIterator.next();
                sum += Intrinsics.areEqual(it1.getMaterialId(), materialId) ? it1.getInStorageQuantity() : 0.0D;
            }
            long createTime = it.getCreateTime();
            String userName = it.getUserName();
            Intrinsics.checkNotNullExpressionValue(userName, "record.userName");
            // Inbound row: the summed quantity in the inbound column, 0.0 outbound, and the
            // record's user name.
            inStorageItems.add(new MaterialStatisticsInStorageDetailAdapter.DetailItem(createTime, sum, 0.0, deptName, userName));
        }
        // The inbound rows are copied into a mutable list so that make-record rows can be appended
        // after them; the two groups are not interleaved by time.
        List itemList = CollectionsKt.toMutableList(inStorageItems);
        whereOutStorage.limit(10);
        whereOutStorage.offset((value1 - 1) * 10);
        Iterable queryList2 = FormatUtils.queryListWithArgs(whereOutStorage, " DESC", new Property[]{SemiFinishedProductMakeRecordDtoDao.Properties.Time}, "whereOutStorage.limit(pa…                  .list()");
        ArrayList outStorageResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryList2, 10));

        for (SemiFinishedProductMakeRecordDto it2 : (Iterable<SemiFinishedProductMakeRecordDto>) queryList2) {
            long time = it2.getTime();
            double cookMaterialAmount = it2.getCookMaterialAmount();
            UserDao user = BaseDao.getDaoSession().getUserDaoDao().load(it2.getId());
            String nickName = user != null ? user.getNickName() : null;
            // When the user lookup finds nothing, the nickname is empty rather than null.
            if (nickName == null) {
                nickName = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(nickName, "BaseDao.getDaoSession().…load(it.id)?.nickName?:\"\"");
            }
            // Outbound row: 0.0 inbound and the make record's cooked material amount in the
            // outbound column.
            MaterialStatisticsInStorageDetailAdapter.DetailItem item = new MaterialStatisticsInStorageDetailAdapter.DetailItem(time, 0.0D, cookMaterialAmount, deptName, nickName);
            outStorageResults.add(Boolean.valueOf(itemList.add(item)));
        }

        // Receives the number of rows on this page, which is 0 when both queries return nothing.
        viewModel.emptyCount.setValue(itemList.size());
        viewModel.detailAdapter.submitList(itemList);
    }

    public MaterialStatisticsDetailObserver(MaterialStatisticsInStorageDetailActivity activity, MaterialStatisticsInStorageAsList detail, long startTime, long endTime) {
        this.activity = activity;
        this.detail = detail;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
