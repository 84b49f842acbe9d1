/*
 * Closes an open shift handover once an earlier step reports success, and reports the outcome to
 * an RxJava emitter. On success it gathers the counted cash entries from the handover view model
 * and marks the handover as ended by the session user. It then queries orders, cash payment
 * records, member statements, deposit payments and member credit settlements between the handover
 * start and now, builds the income overview and totals from them and saves the handover. A failure
 * goes straight to the emitter as an error, and success always emits true, even if the handover
 * was already closed.
 */
package app.ui.listener;

import androidx.annotation.Nullable;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.OrderTypeFilter;
import app.vip.model.BookingShopTableModel;
import app.vip.model.ResultCallback;
import com.dramelio.recopos.mvvm.model.bean.handover.CashPay;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.SettingEndHandoverActivity;
import com.dramelio.recopos.mvvm.viewmodel.HandoverEndViewModel;

import io.reactivex.ObservableEmitter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class HandoverEndCallback implements ResultCallback {
   public final SettingEndHandoverActivity activity;
   public final HandoverDto handover;
   /**
    * Receives either one error from onFail or one true value from onSuccess for each callback.
    */
   public final ObservableEmitter observer;

   public HandoverEndCallback(SettingEndHandoverActivity activity, HandoverDto handover, ObservableEmitter observer) {
      this.activity = activity;
      this.handover = handover;
      this.observer = observer;
   }

   @Override
   public void onFail(@Nullable Throwable e) {
      this.observer.onError(e);
   }

   @Override
   public void onSuccess() {
      HandoverDto handover = this.handover;
      // The all-currency cash total must already hold a value, since it is unboxed here.
      double cashAmount = this.activity.handoverViewModel.allCashTotal.getValue().doubleValue();
      HandoverEndViewModel viewModel = this.activity.handoverViewModel;
      Objects.requireNonNull(viewModel);
      // Entries keep this order: default currency, then the first, second and third foreign currency.
      ArrayList cashPays = new ArrayList<>();
      cashPays.addAll(viewModel.defaultCurrencyList);
      cashPays.addAll(viewModel.firstForeignList);
      cashPays.addAll(viewModel.secondForeignList);
      cashPays.addAll(viewModel.thirdForeignList);
      // Keep only the cash entries that were actually counted
      ArrayList countedCashPays = new ArrayList<>();
      Iterator iterator = cashPays.iterator();
      while (iterator.hasNext()) {
         Object cashPay = iterator.next();
         if (((CashPay) cashPay).getCount() > 0) {
            countedCashPays.add(cashPay);
         }
      }
      // Only a handover whose status is 0 is changed and saved; any other status skips straight to
      // emitting true.
      if (handover.getHandoverStatus() == 0) {
         handover.setUploadStatus(0);
         handover.setHandoverStatus(1);
         // Each query below reads the clock again, so the stored end time and the query upper
         // bounds can differ by a few milliseconds.
         handover.setEndTime(System.currentTimeMillis());
         handover.setEndUserId(String.valueOf(SessionState.currentUser.getId()));
         handover.setEndUserName(SessionState.currentUser.getNickName());
         // The total is stored as text from String.valueOf(double); for example 125.5 becomes
         // "125.5" and 100 becomes "100.0".
         handover.setCashPayAmount(String.valueOf(cashAmount));
         handover.setCashPayConvert(countedCashPays);
         List orders = GreenDaoUtil.queryHandOverOrderFromColdData(handover.getStartTime(), System.currentTimeMillis());
         List<CashPaymentRecordDto> cashRecords = GreenDaoUtil.queryCashPaymentRecord(handover.getStartTime(),
               System.currentTimeMillis());
         List<VipStatementDto> vipStatements = GreenDaoUtil.queryVipStatement(handover.getStartTime(), System.currentTimeMillis());
         List<Payment> payments = BookingShopTableModel.INSTANCE.queryDepositPaymentsBetween(handover.getStartTime(), System.currentTimeMillis());
         List<VipCreditSettlementDto> creditSettlements = GreenDaoUtil.queryVipCreditSettlementStatement(handover.getStartTime(),
               System.currentTimeMillis());
         ArrayList<String> orderIds = new ArrayList<>();
         // Order ids, income overview, operation status and totals are set only when at least one
         // source list or the counted cash list has entries; otherwise those fields keep their
         // earlier values.
         if (orders != null && orders.size() > 0 || AppUtils.isNotEmpty(cashRecords) || AppUtils.isNotEmpty(payments)
               || AppUtils.isNotEmpty(vipStatements) || AppUtils.isNotEmpty(creditSettlements) || AppUtils.isNotEmpty(countedCashPays)) {
            for (OrderDto order : (List<OrderDto>) orders) {
               orderIds.add(order.getId());
            }
            handover.setOrderIds(orderIds);
            handover.setIncomeOverview(BillPrintUtil.buildIncomeOverview(orders, cashRecords, vipStatements, payments, creditSettlements));
            handover.setOperationStatus(BillPrintUtil.getNewOperation(orders));
            // The order total counts only the orders kept by OrderTypeFilter, not every queried
            // order; for example, five orders of which the filter keeps three give a total of 3.
            handover.setOrderTotal(((ArrayList) CollectionsKt.filter(orders, OrderTypeFilter.INSTANCE)).size());
            // The price total is copied from the overview built two lines above, so that overview
            // must be set first.
            handover.setPriceTotal(handover.getIncomeOverview().getTodayIncome());
         }
         // Cash record ids are stored on their own check, whether or not the summary block above
         // ran.
         if (AppUtils.isNotEmpty(cashRecords)) {
            ArrayList<String> cashRecordIds = new ArrayList<>();
            for (CashPaymentRecordDto record : cashRecords) {
               cashRecordIds.add(record.getId());
            }
            handover.setCashPayRecordIds(cashRecordIds);
         }
         // The handover is written back only inside this branch, after every field above has been
         // set.
         BaseDao.update(BaseDao.getDaoSession().getHandoverDtoDao(), handover);
      }
      // True is emitted for both a freshly closed handover and one skipped because its status was
      // not 0.
      this.observer.onNext(Boolean.TRUE);
   }
}
