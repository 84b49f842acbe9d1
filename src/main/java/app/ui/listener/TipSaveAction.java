/*
 * Saves a tip entered on the report details screen onto a finished order; a null tip does nothing.
 * Otherwise the tip is filled in and appended to the order's tips, and a tips payment is added.
 * The changed orders are written to the cold order table and queued for tips upload. Their ids are
 * then posted to the table order live data, the screen reloads and a pay-complete event is posted.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.vip.model.OrderDtoKt;
import app.vip.model.OrderLocalStore;
import app.vip.model.TipPaymentFactory;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TipSaveAction implements Function1 {
   public final ReportDetailsNormalActivity activity;
   public final OrderDto order;

   public TipSaveAction(ReportDetailsNormalActivity activity, OrderDto order) {
      this.activity = activity;
      this.order = order;
   }

   @Override
   public final Object invoke(Object value) {
      Tip tip = (Tip)value;
      ReportDetailsNormalActivity activity = this.activity;
      OrderDto order = this.order;
      Objects.requireNonNull(activity);
      List list;
      if (tip != null) {
         OrderDto settlementOrder;
         tip.setOrderTipId(TipPaymentFactory.generateUuid());
         tip.setLoginUserId(SessionState.currentUser.getId());
         tip.setEnableUserJobs(order.isTipsCommission());
         // The tip is tied to the order's job user, with that user's distribution rate from the
         // local user table, only when the shop enables tips, a job user id is set and the order
         // has tips commission.
         if (SessionState.getShop().getEnableTips() && AppUtils.isNotEmpty(order.getJobUserId()) && order.isTipsCommission()) {
            tip.setUserId(order.getJobUserId());
            tip.setDistributionRate(BaseDao.getDaoSession().getUserDaoDao().load(order.getJobUserId()).getDistributionRate());
         }

         tip.setTipAmount(tip.getTipValue());
         tip.setOrderTipType(1);
         tip.setCreateTime(System.currentTimeMillis());
         ArrayList orderIds = new ArrayList();
         Payment payment;
         // Orders of type 0 and 5 take the single-order path below; any other type may split the
         // tip record and its payment across two orders.
         if (order.getType() != 0 && order.getType() != 5) {
            // the tip is stored on the parent order, its payment on the settlement order
            if (AppUtils.isNotEmpty(order.getParentId())) {
               order = GreenDaoUtil.queryOrderByIdFromColdData(order.getParentId());
            }

            // When the settlement id equals the order's own id, one object serves both roles, so
            // the identity check further down writes it only once.
            if (order.getSettlementId().equals(order.getId())) {
               settlementOrder = order;
            } else {
               settlementOrder = GreenDaoUtil.queryOrderByIdFromColdData(order.getSettlementId());
            }

            appendTip(order, tip);
            list = settlementOrder.getPayments();
            payment = TipPaymentFactory.createTipsPayment(tip.getTipAmount());
            list.add(payment);
            settlementOrder.setPayments(list);
            double sum = settlementOrder.getSettlementSum();
            // Both sums grow by the payment value. For example, a settlement sum of 40 and a tip
            // payment of 5 give 45, and the table settlement sum rises by the same 5.
            settlementOrder.setSettlementSum(sum + payment.getValue());
            sum = order.getTableSettlementSum();
            order.setTableSettlementSum(sum + payment.getValue());
            order.appendTableTotalPayment(Collections.singletonList(payment));
            order.setUploadStatus(0);
            BaseDao.update(BaseDao.getDaoSession().getColdOrderDtoDao(), OrderDtoKt.toColdOrderDto(order));
            orderIds.add(order.getId());
            OrderLocalStore.requeueTipsUpload(order.getId());
            // The settlement order is saved, marked for upload and queued separately only when it
            // is a different object from the order holding the tip.
            if (order != settlementOrder) {
               settlementOrder.setUploadStatus(0);
               BaseDao.update(BaseDao.getDaoSession().getColdOrderDtoDao(), OrderDtoKt.toColdOrderDto(settlementOrder));
               orderIds.add(settlementOrder.getId());
               OrderLocalStore.requeueTipsUpload(settlementOrder.getId());
            }
         } else {
            // The settlement sum grows by this tip's amount.
            appendTip(order, tip);
            double sum = order.getSettlementSum();
            order.setSettlementSum(sum + tip.getTipAmount());
            list = order.getPayments();
            payment = TipPaymentFactory.createTipsPayment(tip.getTipAmount());
            list.add(payment);
            order.setPayments(list);
            order.setUploadStatus(0);
            BaseDao.update(BaseDao.getDaoSession().getColdOrderDtoDao(), OrderDtoKt.toColdOrderDto(order));
            orderIds.add(order.getId());
            OrderLocalStore.requeueTipsUpload(order.getId());
         }

         ShopTableOrderLiveData.INSTANCE.postOrderIds(orderIds);
         activity.init();
         AppUtils.postEvent("Order_Pay_Complete");
      }

      return null;
   }

   /** Adds the tip to the order's earlier tips, if any. */
   private static void appendTip(OrderDto order, Tip tip) {
      List orderTips = order.getOrderTips();
      List list;
      // With no earlier tips, the list holds just this tip. Otherwise a new list is built from a
      // copy, so the order's old list object is not changed.
      if (orderTips == null) {
         list = Collections.singletonList(tip);
      } else {
         list = new ArrayList(orderTips);
         list.add(tip);
      }

      order.setOrderTips(list);
   }
}
