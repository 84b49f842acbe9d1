/*
 * Shows a refund order taken from SessionState.lastOrder: the refund itself in one list, and the
 * original order (read from cold data by oldId) in another unless the order type is 4. It also
 * shows the payments, any old payment reference numbers, and a refund total summed from those
 * payments. Anti-settlement first checks daily settlement, handover state and handover owner, each
 * stopping with a toast. It then runs a permission check and starts one of two refund
 * anti-settlement screens with the order id as the "orderId" extra. After
 * "Order_Anti_Settlement_Complete" the order is reloaded from the cold-order table, converted back
 * to an OrderDto, and init rebuilds the screen.
 */
package com.dramelio.recopos.mvvm.view.activity;

import java.util.List;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityReportDetailsRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsOrderAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsOrderRefundAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsPaymentAdapter;
import com.melvitix.tool.base.BaseActivity;

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.PermissionChecker;
import app.check.util.AppUtils;
import app.util.ToastUtils;

import java.util.Collections;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public class ReportDetailsRefundActivity extends BaseActivity<ActivityReportDetailsRefundBinding> {
    public OrderDto order;
    public OrderDto coldOrder;
    public ReportDetailsOrderRefundAdapter orderRefundAdapter;
    public ReportDetailsOrderAdapter orderAdapter;
    public ReportDetailsPaymentAdapter paymentAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_report_details_refund;
    }

    @Override
    public void init() {
        order = SessionState.lastOrder;
        RecyclerView order_refund_recycler_view = Binding.orderRefundRecyclerView;
        order_refund_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRefundAdapter = new ReportDetailsOrderRefundAdapter(getActivity());
        order_refund_recycler_view.setAdapter(orderRefundAdapter);
        order_refund_recycler_view.setItemAnimator(null);
        order_refund_recycler_view.setNestedScrollingEnabled(false);
        // The refund list always holds exactly this one order.
        orderRefundAdapter.setItems(Collections.singletonList(order));

        // Type 4 orders have no original order, so the three original-order sections are hidden.
        // For other types, a missing cold record leaves those sections visible but unfilled.
        if (order.getOrderType() != 4) {
            coldOrder = GreenDaoUtil.queryOrderByIdFromColdData(order.getOldId());
            if (coldOrder != null) {
                RecyclerView order_recycler_view = Binding.orderRecyclerView;
                order_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
                orderAdapter = new ReportDetailsOrderAdapter();
                // Refund mode is switched on before the items are set, so the original order is
                // bound in that mode from the start.
                orderAdapter.setRefundMode(true);
                order_recycler_view.setAdapter(orderAdapter);
                order_recycler_view.setItemAnimator(null);
                order_recycler_view.setNestedScrollingEnabled(false);
                orderAdapter.setItems(Collections.singletonList(coldOrder));
                Binding.tvOriginalOrderNumber.setText(coldOrder.getOrderNumber());
                Binding.tvOriginalOrderTable.setText(coldOrder.getOrderTable());
            }
        } else {
            Binding.layoutOriginalOrder.setVisibility(View.GONE);
            Binding.layoutOriginalOrderList.setVisibility(View.GONE);
            Binding.layoutOriginalOrderInfo.setVisibility(View.GONE);
        }


        // Orders settled on VIP credit get a gray, disabled anti-settlement button.
        if (order.isVipCreditSettlementOrder()) {
            Binding.btnAntiSettlement.setBackground(AppHelper.getDrawableById(R.drawable.shape_layout_bg_gray));
            Binding.btnAntiSettlement.setEnabled(false);
        } else {
            Binding.btnAntiSettlement.setEnabled(true);
        }
        Binding.tvOrderNumber.setText(order.getOrderNumber());//订单号
        Binding.tvSettlementSum.setText(PosHelper.formatAmount(order.getSettlementSum(), false));//消费金额
        //仅一笔类型为 11 的支付时显示原支付参考号
        if (order.getPayments() != null && order.getPayments().size() == 1 && order.getPayments().get(0).getType() == 11) {
            Binding.layoutRemark.setVisibility(View.VISIBLE);
            // Runs only when there is exactly one payment and its type is 11. Its old reference
            // ids are joined with newlines and no trailing newline, e.g. ["A", "B"] becomes
            // "A\nB".
            StringBuilder remark = new StringBuilder();
            for (Payment payment : order.getPayments()) {
                for (int i = 0; i < payment.getOldPaymentReferenceIds().size(); i++) {
                    remark.append(payment.getOldPaymentReferenceIds().get(i));
                    if (i != payment.getOldPaymentReferenceIds().size() - 1)
                        remark.append("\n");
                }
            }
            Binding.tvRemark.setText(remark.toString());
        } else {
            Binding.layoutRemark.setVisibility(View.GONE);
        }

        RecyclerView payment_recycler_view = Binding.paymentRecyclerView;
        if (order.getPayments() != null) {
            payment_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
            payment_recycler_view.setNestedScrollingEnabled(false);
            // Unlike the completed-order screen, this adapter is built with an extra false
            // argument.
            paymentAdapter = new ReportDetailsPaymentAdapter(getActivity(), Gravity.START, false);
            payment_recycler_view.setAdapter(paymentAdapter);
            payment_recycler_view.setItemAnimator(null);
            paymentAdapter.setItems(order.getPayments());
        }

        // paymentAdapter exists only when payments are non-null, which is why the sum repeats that
        // check. Example: payments of 5.10 and 4.90 add to 10.0, then round half-up to 2 decimals
        // before formatting.
        double refundSum = 0;
        if (order.getPayments() != null) {
            for (Payment payment : (List<Payment>) paymentAdapter.items) {
                refundSum += payment.getValue();
            }
        }
        Binding.tvRefundTotal.setText(PosHelper.formatAmount(AppUtils.roundHalfUp(refundSum, 2), false));

    }

    @Override
    public void setListeners() {
        Binding.backButton.setOnClickListener(this);
        Binding.btnAntiSettlement.setOnClickListener(this);
        Binding.btnPrintBill.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button: {//关闭
                finish();
            }
            break;
            case R.id.btn_print_bill://打印单据
            {
                BillPrintUtil.printToDefaultDevices(order, null, 6);
            }
            break;
            case R.id.btn_anti_settlement: {
                // The checks run in order and the first failure shows a toast and stops. A
                // daily-settled order is refused, as is any order once handover is enabled and
                // already completed. If handover is enabled without handover by others, only the
                // user who started the latest handover may continue.
                if (order.getIsDailySettlement() == 1) {
                    ToastUtils.showShortToast(getString(R.string.settled_order_can_only_reverse_shift));
                    return;
                }
                if (SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()) {//已交班
                    ToastUtils.showShortToast(getString(R.string.handover_toast_unable_anti_settlement));
                    return;
                }
                if (!SessionState.currentUser.getId().equals(BillPrintUtil.getLatestHandoverStartUserId())
                        && SessionState.getShop().isHandoverEnable() && !SessionState.getShop().isEnableHandoverByOthers()) {
                    ToastUtils.showShortToast(getResources().getString(R.string.settled_order_can_only_reverse_shift_by_self));
                    return;
                }
                // The anti-settlement screen starts only after the OrderRebalancing permission is
                // granted. The order goes out both through SessionState.draftOrder and as the
                // "orderId" extra.
                PermissionChecker.checkPermission(getActivity(),
                        new UserPermission(UserPermissionEnum.OrderRebalancing.getType(), UserPermissionEnum.OrderRebalancing.getId()),
                        new PermissionChecker.PermissionCallback() {
                            @Override
                            public void onAuthorized(String verifyUserId) {
                                SessionState.draftOrder = order;
                                // Supermarket orders open the quick-refund variant; all other
                                // orders open the regular refund variant with the same extra.
                                if (order.isSuperMarketOrder()) {
                                    ReportDetailsRefundActivity activity = ReportDetailsRefundActivity.this;
                                    String orderId = activity.order.getId();
                                    activity.startActivity(AnkoInternals.createIntent(activity,
                                            OrderAntiSettlementKActivity.QuickRefundOrderAntiSettlementActivity.class,
                                            new Pair[]{new Pair<>("orderId", orderId)}));
                                } else {
                                    ReportDetailsRefundActivity activity = ReportDetailsRefundActivity.this;
                                    String orderId = activity.order.getId();
                                    activity.startActivity(AnkoInternals.createIntent(activity,
                                            OrderAntiSettlementKActivity.RefundOrderAntiSettlementActivity.class,
                                            new Pair[]{new Pair<>("orderId", orderId)}));
                                }
                            }
                        });
            }
            break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onEvent(String event) {
        switch (event) {
            case "Order_Anti_Settlement_Complete"://反结算完成
                // The refreshed record is read from the cold-order table by this order's id and
                // converted with PosHelper.toOrderDto before init runs. If it is missing, nothing
                // changes.
                ColdOrderDto coldOrder = BaseDao.findOne(BaseDao.getDaoSession().getColdOrderDtoDao(), order.getId());
                if (coldOrder != null) {
                    SessionState.lastOrder = PosHelper.toOrderDto(coldOrder);
                    init();
                }
                break;
        }
    }
}
