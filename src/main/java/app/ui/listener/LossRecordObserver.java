/*
 * Observer that reloads one page of loss records whenever the observed Integer changes. It counts
 * every stored loss record and stores the resulting page count in the view model. If the current
 * page is within that count, it queries that page newest first and posts it to records. totalPage
 * is written with setValue and read back at once, so the callback must run on the main thread.
 */
package app.ui.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.vip.model.LossRecordSync;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDtoDao;
import com.dramelio.recopos.mvvm.view.activity.LossRecordActivity;
import com.dramelio.recopos.mvvm.viewmodel.LossRecordViewModel;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public final class LossRecordObserver implements Observer {
    public final LossRecordActivity activity;

    public LossRecordObserver(LossRecordActivity lossRecordActivity) {
        this.activity = lossRecordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LossRecordActivity lossRecordActivity = this.activity;
        Integer num = (Integer) obj;
        int i = LossRecordActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(lossRecordActivity, "this$0");
        LossRecordViewModel viewModel = lossRecordActivity.getViewModel();
        MutableLiveData<Integer> pageCount = viewModel.totalPage;
        LossRecordSync lossRecordSync = LossRecordSync.INSTANCE;
        // pages hold 10 records each
        int total = (int) BaseDao.getDaoSession().getLossRecordDtoDao().queryBuilder().count();
        // Ceiling division: 25 records give 2 full pages with remainder 5, so 3 pages; 20 records
        // give exactly 2.
        int remainder = total % 10;
        int pages = total / 10;
        pageCount.setValue(remainder != 0 ? pages + 1 : pages);
        Number currentPage = viewModel.currentPage.getValue();
        int page = (currentPage == null ? Integer.valueOf(1) : currentPage).intValue();
        Number totalPages = viewModel.totalPage.getValue();
        // A missing current page or page count counts as 1. With 0 pages, page 1 is out of range,
        // so nothing is posted and records keeps its previous list.
        if (page <= (totalPages == null ? Integer.valueOf(1) : totalPages).intValue()) {
            MutableLiveData<List<LossRecordDto>> lossRecords = viewModel.records;
            Number requestedPage = viewModel.currentPage.getValue();
            int pageIndex = (requestedPage == null ? Integer.valueOf(1) : requestedPage).intValue();
            QueryBuilder<LossRecordDto> queryBuilder = BaseDao.getDaoSession().getLossRecordDtoDao().queryBuilder();
            // Page numbers are one-based: page 3 gives offset 20, so rows 21 to 30 of the
            // time-descending order are returned.
            queryBuilder.offset((pageIndex - 1) * 10);
            queryBuilder.limit(10);
            queryBuilder.orderDesc(LossRecordDtoDao.Properties.Time);
            List<LossRecordDto> list = queryBuilder.list();
            Intrinsics.checkNotNullExpressionValue(list, "getDaoSession().lossReco\u2026)\n                .list()");
            // postValue hands the list to the main thread asynchronously, so records changes after
            // this method has returned.
            lossRecords.postValue(list);
        }
    }
}
