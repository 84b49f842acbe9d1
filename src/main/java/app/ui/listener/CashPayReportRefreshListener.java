/*
 * Runs one page of the cash payment report query for the settings screen and emits the rows to an
 * RxJava subscriber. It reads the time range, the checked expense and income type ids, and the
 * current page from the activity's view model. It then builds a greenDAO query matching either
 * type set within the time range. Before paging, it posts the total page count back to the view
 * model. It fetches the newest ten rows for the page and emits them as a single list.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDtoDao;
import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;
import com.dramelio.recopos.mvvm.view.adapter.CashReportTypeAdapter;
import com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel;

import java.util.ArrayList;
import java.util.List;

public final class CashPayReportRefreshListener implements io.reactivex.ObservableOnSubscribe<List<CashPaymentRecordDto>>
{
    public final SettingCashPayReportActivity activity;
    
    @Override
    public final void subscribe(final io.reactivex.ObservableEmitter<List<CashPaymentRecordDto>> emitter) {
        final SettingCashPayReportActivity activity = this.activity;
        final int default_INDEX = SettingCashPayReportActivity.defaultIndex;
        final CashPayReportViewModel viewModel = activity.getViewModel();
        final Long beginTime = viewModel.beginTimeMillis.getValue();
        final Long endTime = viewModel.endTimeMillis.getValue();
        // Expense and income type ids come from two separate adapters; only the ids checked in
        // each adapter take part in the filter.
        final List<String> list = ((CashReportTypeAdapter)viewModel.expendTypeAdapterLazy.getValue()).getCheckedCashBoxIds();
        final List<String> list2 = ((CashReportTypeAdapter)viewModel.incomeTypeAdapterLazy.getValue()).getCheckedCashBoxIds();
        final org.greenrobot.greendao.query.QueryBuilder<CashPaymentRecordDto> where = viewModel.paymentRecordDao.queryBuilder();
        final org.greenrobot.greendao.Property createTime = CashPaymentRecordDtoDao.Properties.CreateTime;
        final org.greenrobot.greendao.query.WhereCondition fromCondition = createTime.ge(beginTime);
        final org.greenrobot.greendao.query.WhereCondition toCondition = createTime.le(endTime);
        // Both bounds are inclusive, so a record created exactly at beginTime or endTime is kept.
        final org.greenrobot.greendao.query.WhereCondition timeCondition = where.and(fromCondition, toCondition, new org.greenrobot.greendao.query.WhereCondition[0]);
        final org.greenrobot.greendao.Property recordTypeId = CashPaymentRecordDtoDao.Properties.RecordTypeId;
        final org.greenrobot.greendao.query.WhereCondition expendCondition = recordTypeId.in(list);
        final org.greenrobot.greendao.query.WhereCondition incomeCondition = recordTypeId.in(list2);
        // A record matches if its type id is in either checked list; the where call below then
        // ANDs this with the time range.
        final org.greenrobot.greendao.query.WhereCondition typeCondition = where.or(expendCondition, incomeCondition, new org.greenrobot.greendao.query.WhereCondition[0]);
        where.where(typeCondition, new org.greenrobot.greendao.query.WhereCondition[] { timeCondition });
        // total number of pages, 10 records per page
        viewModel.reportType.postValue((int)Math.ceil((double)where.count() / 10));
        // Page numbers start at 1, and a page that was never set is treated as the first page.
        Number n = viewModel.pageNumber.getValue();
        if (n == null) {
            n = 1;
        }
        // count() ran before offset and limit, so the page total covers the whole filtered set.
        // For example, 23 matches give ceil(2.3) = 3 pages, and page 3 uses offset (3-1)*10 = 20,
        // returning rows 21 to 23 of the newest-first order.
        final int intValue = n.intValue();
        where.orderDesc(createTime);
        where.offset((intValue - 1) * 10);
        where.limit(10);
        final List<CashPaymentRecordDto> list3 = where.list();
        // A null result becomes an empty list, so the subscriber always receives a list.
        emitter.onNext((list3 == null) ? new ArrayList<>() : list3);
    }
    
    public CashPayReportRefreshListener(final SettingCashPayReportActivity activity) {
        this.activity = activity;
    }
}
