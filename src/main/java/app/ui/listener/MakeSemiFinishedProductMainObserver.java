/*
 * Recomputes paging for semi-finished product make records whenever the observed data changes. It
 * counts the records whose status is not "3" and stores the page count in totalPage. If the
 * current page is within range, it loads that page of 10 records, newest time first, into records.
 * Both queries use the same status filter, so the count and the page content agree.
 */
package app.ui.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.view.activity.MakeSemiFinishedProductMainActivity;
import com.dramelio.recopos.mvvm.viewmodel.MakeSemiFinishedProductMainViewModel;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.vip.model.SemiFinishedProductRepository;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * @note: 数据发生改变需要实时更新列表和分页
 */
public final class MakeSemiFinishedProductMainObserver implements Observer {
    private final MakeSemiFinishedProductMainActivity activity;

    public MakeSemiFinishedProductMainObserver(MakeSemiFinishedProductMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changed) {
        int defaultValue = MakeSemiFinishedProductMainActivity.defaultValue;
        MakeSemiFinishedProductMainActivity activity = this.activity;
        // Throws if the observer was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MakeSemiFinishedProductMainViewModel viewModel = activity.getViewModel();

        MutableLiveData<Integer> mutableLiveData = viewModel.totalPage;
        SemiFinishedProductRepository semiFinishedRepository = SemiFinishedProductRepository.INSTANCE;
        // A fresh query builder from the DAO session, used only for counting.
        QueryBuilder<SemiFinishedProductMakeRecordDto> queryBuilder = BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().queryBuilder();
        Property Status = SemiFinishedProductMakeRecordDtoDao.Properties.Status;
        // Records with status "3" are left out of both the count and the page query.
        WhereCondition statusCondition = Status.notEq("3");
        WhereCondition[] moreConditions = new WhereCondition[0];
        queryBuilder.where(statusCondition, moreConditions);

        // count() returns a long, which is narrowed to int here.
        int recordCount = (int) queryBuilder.count();
        // Ceiling division by a page size of 10. For example, 25 records give 2 full pages with
        // remainder 5, so 3 pages; 20 records give exactly 2 pages; 0 records give 0 pages.
        int remainder = recordCount % 10;
        int pageCount = recordCount / 10;
        if (remainder != 0) {
            pageCount++;
        }
        // The page count is stored in totalPage, and the check below compares the page index
        // against that stored value.
        mutableLiveData.setValue(pageCount);
        // A null current page is treated as page 1.
        Number number = (Number) viewModel.currentPage.getValue();
        if (number == null) {
            number = 1;
        }
        int intValue = number.intValue();
        Number number2 = (Number) viewModel.totalPage.getValue();
        // A page beyond totalPage loads nothing, and records keeps its old list. With 0 records,
        // totalPage is 0, so even page 1 fails this test and no page query runs.
        if (intValue <= (number2 == null ? 1 : number2.intValue())) {
            MutableLiveData<List<SemiFinishedProductMakeRecordDto>> mutableLiveData2 = viewModel.records;
            Number number3 = (Number) viewModel.currentPage.getValue();
            if (number3 == null) {
                number3 = 1;
            }
            int intValue2 = number3.intValue();
            // A second builder is needed, because the counting builder has no offset, limit or
            // order.
            QueryBuilder<SemiFinishedProductMakeRecordDto> queryBuilder2 = BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().queryBuilder();
            WhereCondition statusCondition2 = Status.notEq("3");
            WhereCondition[] moreConditions2 = new WhereCondition[0];
            queryBuilder2.where(statusCondition2, moreConditions2);
            // The offset for page n is (n-1)*10; for example, page 3 skips 20 rows and returns
            // rows 21 to 30.
            queryBuilder2.offset((intValue2 - 1) * 10);
            queryBuilder2.limit(10);

            // DESC排序
            queryBuilder2.orderDesc(SemiFinishedProductMakeRecordDtoDao.Properties.Time);
            List<SemiFinishedProductMakeRecordDto> list = queryBuilder2.list();
            Intrinsics.checkNotNullExpressionValue(list, "getDaoSession().semiFini\u2026Time)\n            .list()");
            // postValue delivers the list to observers later on the main thread, whereas the
            // setValue used for totalPage must be called on the main thread.
            mutableLiveData2.postValue(list);
        }
    }
}
