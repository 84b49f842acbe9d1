/*
 * Records a tip entered on the pay screen and saves it with its order. The tip gets a new id, the
 * logged-in user, tip type 1 and the current time. For an order of type 0 it goes onto the order
 * itself. For types 1 and 2 it goes onto the stored main order, while its tips payment goes to the
 * settlement order. Each changed order is marked for upload and requeued for tip upload. Their ids
 * are posted to the table order live data before the pay-complete event.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.vip.model.OrderDtoKt;
import app.vip.model.OrderLocalStore;
import app.vip.model.TipPaymentFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * 小费输入结果
 */
public class OrderTipSubmitter implements Function1 {
    public OrderTipSubmitter(OrderPayActivity activity) {
        this.orderActivity = activity;
    }

    /**
     * Shared with the activity: the type 1 and 2 path replaces the activity's order with a fresh
     * copy loaded from the database.
     */
    public final OrderPayActivity orderActivity;

    @Override
    public Object invoke(Object o) {
        Tip tip = (Tip) o;
        // A null tip does nothing, and no events are posted.
        if (tip != null) {
            tip.setOrderTipId(TipPaymentFactory.generateUuid());
            tip.setLoginUserId(SessionState.currentUser.getId());
            tip.setEnableUserJobs(orderActivity.order.isTipsCommission());
            // The tip is assigned to the order's job user, with that user's distribution rate,
            // only when shop tips are on, the order has a job user and tip commission is enabled.
            // The user must exist in the user table, because greenDAO's load returns null for an
            // unknown key and the rate lookup would then throw.
            if (SessionState.getShop().getEnableTips() && AppUtils.isNotEmpty(orderActivity.order.getJobUserId()) && orderActivity.order.isTipsCommission()) {
                tip.setUserId(orderActivity.order.getJobUserId());
                tip.setDistributionRate(BaseDao.getDaoSession().getUserDaoDao().load(orderActivity.order.getJobUserId()).getDistributionRate());
            }
            tip.setTipAmount(tip.getTipValue());
            tip.setOrderTipType(1);
            tip.setCreateTime(System.currentTimeMillis());
            ArrayList<String> orderIds = new ArrayList<>();
            // Type 0 replaces the tip list with this single tip, so the settlement sum grows by
            // that tip alone; for example, a sum of 20.0 with a 3.0 tip becomes 23.0.
            if (orderActivity.order.getType() == 0) {
                orderActivity.order.setOrderTips(Collections.singletonList(tip));
                orderActivity.order.setSettlementSum(orderActivity.order.getSettlementSum() + CollectionsKt.sumByDouble(orderActivity.order.getOrderTips(), Tip::getTipAmount));
                List<Payment> payments = orderActivity.order.getPayments();
                // The tips payment is appended to the order's own payments list in place, so that
                // list must be mutable.
                payments.add(TipPaymentFactory.createTipsPayment(tip.getTipAmount()));
                orderActivity.order.setPayments(payments);

                orderActivity.checkOutBinding.tipButton.setVisibility(View.GONE);
                orderActivity.order.setUploadStatus(0);
                // The upload status is reset to 0 before the order is saved, in its cold order
                // form, to the cold order table.
                BaseDao.update(BaseDao.getDaoSession().getColdOrderDtoDao(), OrderDtoKt.toColdOrderDto(orderActivity.order));
                orderIds.add(orderActivity.order.getId());
                OrderLocalStore.requeueTipsUpload(orderActivity.order.getId());

            } else if ((orderActivity.order.getType() == 1) || (orderActivity.order.getType() == 2)) {
                // The order is reloaded so that the tip is applied to the stored state. The main
                // order is the parent when a parent id is set, and the settlement order is the
                // main order unless its settlement id names another order.
                orderActivity.order = GreenDaoUtil.queryOrderById(orderActivity.order.getId());
                OrderDto mainOrder = AppUtils.isNotEmpty(orderActivity.order.getParentId()) ? GreenDaoUtil.queryOrderById(orderActivity.order.getParentId()) : orderActivity.order;
                // The settlement id must be non-null here, or the equals call throws.
                OrderDto settlementOrder = mainOrder.getSettlementId().equals(mainOrder.getId()) ? mainOrder : GreenDaoUtil.queryOrderById(mainOrder.getSettlementId());
                List<Tip> orderTips = mainOrder.getOrderTips();
                // A new list is built rather than adding to the stored one, so a missing or
                // fixed-size tip list still works; for example, two stored tips become three.
                if (orderTips == null) {
                    orderTips = Collections.singletonList(tip);
                } else {
                    List<Tip> list = new ArrayList<>(orderTips);
                    list.add(tip);
                    orderTips = list;
                }
                mainOrder.setOrderTips(orderTips);
                List<Payment> payments = settlementOrder.getPayments();
                Payment tipsPayment = TipPaymentFactory.createTipsPayment(tip.getTipAmount());
                payments.add(tipsPayment);
                settlementOrder.setPayments(payments);

                // The same payment value is added to the settlement order's own sum and to the
                // main order's table-wide sum; for example, with a 3.0 tip, 100.0 and 250.0 become
                // 103.0 and 253.0.
                settlementOrder.setSettlementSum(settlementOrder.getSettlementSum() + tipsPayment.getValue());
                mainOrder.setTableSettlementSum(mainOrder.getTableSettlementSum() + tipsPayment.getValue());
                mainOrder.appendTableTotalPayment(Collections.singletonList(tipsPayment));

                orderActivity.checkOutBinding.tipButton.setVisibility(View.GONE);

                mainOrder.setUploadStatus(0);
                BaseDao.update(BaseDao.getDaoSession().getOrderDtoDao(), mainOrder);
                orderIds.add(mainOrder.getId());
                OrderLocalStore.requeueTipsUpload(mainOrder.getId());

                // A distinct settlement order is saved and queued on its own, so at most two ids
                // are posted.
                if (mainOrder != settlementOrder) {
                    settlementOrder.setUploadStatus(0);
                    BaseDao.update(BaseDao.getDaoSession().getOrderDtoDao(), settlementOrder);
                    orderIds.add(settlementOrder.getId());
                    OrderLocalStore.requeueTipsUpload(settlementOrder.getId());
                }
            }

            // These posts run for any non-null tip, so for a type other than 0, 1 or 2 the id list
            // is empty but both events still fire.
            ShopTableOrderLiveData.INSTANCE.postOrderIds(orderIds);
            AppUtils.postEvent("Order_Pay_Complete");
        }
        return null;
    }
}
