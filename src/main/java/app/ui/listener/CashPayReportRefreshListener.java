package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDtoDao;
import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;
import com.dramelio.recopos.mvvm.view.adapter.CashReportTypeAdapter;
import com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of cash payment records for the chosen time range and the checked expense or
 * income types, then emits it.
 */
public final class CashPayReportRefreshListener implements f.b.i_2
{
    public final SettingCashPayReportActivity activity;
    
    @Override
    public final void a(final f.b.h_2 emitter) {
        final SettingCashPayReportActivity activity = this.activity;
        final int default_INDEX = SettingCashPayReportActivity.defaultIndex;
        final CashPayReportViewModel viewModel = activity.getViewModel();
        final Long l = (Long)viewModel.beginTime.getValue();
        final Long l2 = (Long)viewModel.endTime.getValue();
        final List<String> list = ((CashReportTypeAdapter)viewModel.expendTypeAdapterLazy.getValue()).getCheckedCashBoxIds();
        final List<String> list2 = ((CashReportTypeAdapter)viewModel.incomeTypeAdapterLazy.getValue()).getCheckedCashBoxIds();
        final k.d.b.j.i_2 where = viewModel.paymentRecordDao.queryBuilder();
        final k.d.b.e_2 createTime = CashPaymentRecordDtoDao.Properties.CreateTime;
        final k.d.b.j.k_2 fromCondition = createTime.b(l);
        final k.d.b.j.k_2 toCondition = createTime.h(l2);
        final k.d.b.j.k_2 timeCondition = where.a_4.e(" AND ", fromCondition, toCondition, new k.d.b.j.k_2[0]);
        final k.d.b.e_2 recordTypeId = CashPaymentRecordDtoDao.Properties.RecordTypeId;
        final k.d.b.j.k_2 expendCondition = recordTypeId.d(list);
        final k.d.b.j.k_2 incomeCondition = recordTypeId.d(list2);
        // The final filter is (expense types OR income types) AND time range.
        final k.d.b.j.k_2 typeCondition = where.a_4.e(" OR ", expendCondition, incomeCondition, new k.d.b.j.k_2[0]);
        where.a_4.a(typeCondition, new k.d.b.j.k_2[] { timeCondition });
        // total number of pages, 10 records per page
        viewModel.reportType.postValue((int)Math.ceil((double)where.i() / 10));
        // The page count uses the full match count, before ordering and paging. For example, 23
        // records give ceil(2.3) = 3 pages. Pages are 1-based, so with no page chosen the first
        // one loads; page 3 skips 20 records and takes 10.
        Number n = (Integer)viewModel.pageNumber.getValue();
        if (n == null) {
            n = 1;
        }
        final int intValue = n.intValue();
        where.p(" DESC", createTime);
        where.n((intValue - 1) * 10);
        where.l(10);
        // A null result is emitted as an empty list, so subscribers always receive a list.
        final List list3 = where.m();
        emitter.onNext((list3 == null) ? new ArrayList() : list3);
    }
    
    public CashPayReportRefreshListener(final SettingCashPayReportActivity activity) {
        this.activity = activity;
    }
}
