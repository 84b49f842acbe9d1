/*
 * Fills the normal report details screen from its view model once the data is loaded. It binds the
 * order and cashier lists and shows a credit settlement panel when an order is a settled VIP
 * credit order. It also fills the tip and refund lists and sets whether the refund button is
 * visible and enabled. Finally it chooses which popup menu items appear. Tip eligibility is worked
 * out inline from shop settings, fun 15, the order type and the tips already stored in cold data.
 * The progress dialog is dismissed at the very end, so this should run as the last loading step.
 */
package app.ui.listener;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsPaymentAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsRefundAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ReportDetailsNormalViewModel;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.vip.model.FunsCache;
import app.vip.model.OrderDtoKt;
import app.vip.model.OrderRepository;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ReportDetailsRefresher implements Function0
{
    public final ReportDetailsNormalActivity activity;

    public ReportDetailsRefresher(ReportDetailsNormalActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        ReportDetailsNormalActivity activity = this.activity;
        ReportDetailsNormalViewModel viewModel = activity.viewModel;
        OrderDto order = viewModel.order;
        activity.orderAdapter.setItems((List<OrderDto>) viewModel.orderItems);
        activity.cashierAdapter.setItems(viewModel.orders);
        // The credit panel appears when at least one order passes the credit settlement check. Its
        // sum and payment list are then taken from the first order's first payment only.
        if (AppUtils.isNotEmpty(CollectionsKt.filter(viewModel.orders, OrderDto::isVipCreditSettlementOrderAndSettlement)))
        {
            activity.Binding.creditLayout.setVisibility(View.VISIBLE);
            activity.Binding.creditPayment.invoiceLayout.setVisibility(View.GONE);
            activity.Binding.creditPayment.settledLayout.setVisibility(View.GONE);
            activity.Binding.creditPayment.titleView.setText(R.string.credit_settlement);
            List<Payment> settlementPayments = viewModel.orders.get(0).getPayments().get(0).getSettlementPayments();
            // The amount shown is the sum of the settlement payment values; for example, 20.0 and
            // 15.5 give 35.5 before price formatting.
            activity.Binding.creditPayment.amountView.setText(PosHelper.formatPrice(CollectionsKt.sumOfDouble(CollectionsKt.map(settlementPayments, Payment::getValue))));
            activity.Binding.creditPayment.paymentRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Nested scrolling is turned off and the item animator is set to null, so the inner
            // list does not scroll on its own and rebinds without animation.
            activity.Binding.creditPayment.paymentRecyclerView.setNestedScrollingEnabled(false);
            BaseRecyclerViewAdapter<Payment, ItemReportDetailsPaymentBinding> paymentAdapter = new ReportDetailsPaymentAdapter(
                    activity,
                    Gravity.START
            );
            activity.Binding.creditPayment.paymentRecyclerView.setAdapter(paymentAdapter);
            activity.Binding.creditPayment.paymentRecyclerView.setItemAnimator(null);
            paymentAdapter.setItems(settlementPayments);
        }
        else
        {
            activity.Binding.creditLayout.setVisibility(View.GONE);
        }
        List<Tip> tips = order.getOrderTips();
        // The tip adapters are filled only when the order has tips and at least one of them passes
        // TipOrderTypeFilter. Otherwise they keep whatever items they already held.
        if (AppUtils.isNotEmpty(tips) && AppUtils.isNotEmpty(CollectionsKt.filter(tips, TipOrderTypeFilter.INSTANCE)))
        {
            activity.addTipAdapter.setItems(viewModel.orders);
            activity.leftAddTipsAdapter.setItems(CollectionsKt.listOf(order));
        }
        // Refund orders are read from cold data by this order's id, while the condition below
        // checks the view model's own refund list to decide whether to bind them.
        List<OrderDto> refundOrders = GreenDaoUtil.queryRefundOrderByOldIdFromColdData(order.getId());
        if (!viewModel.refundOrders.isEmpty())
        {
            // A new refund adapter is created on each refresh and replaces any earlier one.
            activity.refundAdapter = new ReportDetailsRefundAdapter(activity.getActivity());
            activity.Binding.refundList.setAdapter(activity.refundAdapter);
            activity.Binding.refundList.setItemAnimator(null);
            activity.Binding.refundList.setNestedScrollingEnabled(false);
            activity.refundAdapter.setItems(refundOrders);
        }
        // hasRefund only controls visibility here; whether the button can be pressed is decided in
        // the next step.
        if (!viewModel.hasRefund)
        {
            activity.Binding.refundButton.setVisibility(View.GONE);
        }
        else
        {
            activity.Binding.buttonBar.setVisibility(View.VISIBLE);
            activity.Binding.refundButton.setVisibility(View.VISIBLE);
        }
        // Third-party takeaway orders and settled VIP credit orders can still be viewed, but their
        // refund button is greyed out and disabled.
        if (order.isThirdTakeAwayOrder() || AppUtils.isNotEmpty(CollectionsKt.filter(viewModel.orders, OrderDto::isVipCreditSettlementOrderAndSettlement)))
        {
            activity.Binding.refundButton.setBackground(AppHelper.getDrawableById(R.drawable.bg_button_unenable));
            activity.Binding.refundButton.setEnabled(false);
        }
        else
        {
            activity.Binding.refundButton.setBackground(AppHelper.getDrawableById(R.drawable.bg_button_yes));
            activity.Binding.refundButton.setEnabled(true);
        }
        MenuItem addTipsItem = activity.popupMenu.getMenu().findItem(R.id.addTips);
        boolean canAddTips;
        // The add tips item first needs tips enabled for the shop and no order item matching
        // OrderTypeFilter.instance. The nested checks below then look at the order itself.
        if (SessionState.getShop().getEnableTips() && CollectionsKt.firstOrNull(viewModel.orderItems, OrderTypeFilter.instance) == null)
        {
            Intrinsics.checkNotNullParameter(order, "order");
            // Tips may be added only while no tip of the relevant kind has been recorded yet
            boolean tipsAllowed;
            // Orders with daily settlement flag 1 never get tips, and neither do type 5 orders or
            // shops without fun 15.
            if (SessionState.getShop().getEnableTips() && order.getIsDailySettlement() != 1)
            {
                if (FunsCache.hasFun(15) && order.getType() != 5)
                {
                    // A type 0 order allows tips only while its own tip list is empty.
                    if (order.getType() == 0)
                    {
                        tipsAllowed = AppUtils.isEmptyValue(order.getOrderTips());
                    }
                    else
                    {
                        // For other types the child orders are loaded from cold data. If every
                        // child already has a tip list, tips are refused.
                        List<OrderDto> childOrders = OrderRepository.getInstance().loadColdOrders(order.getId());
                        Intrinsics.checkNotNullExpressionValue(childOrders, "getInstance().loadChildO\u2026ortFromColdData(order.id)");
                        ArrayList<OrderDto> ordersWithoutTips = new ArrayList<>();
                        for (OrderDto childOrder : childOrders)
                        {
                            if (childOrder.getOrderTips() == null)
                            {
                                ordersWithoutTips.add(childOrder);
                            }
                        }
                        if (AppUtils.isNotEmpty(ordersWithoutTips))
                        {
                            // When some child has no tips, the stored order is read again and only
                            // its type 1 tips count. Tips are allowed when there are none, or no
                            // list at all: tips of types 2 and 2 give an empty list and allow
                            // tips, while a single type 1 tip blocks them.
                            List<Tip> storedTips = GreenDaoUtil.queryOrderByIdFromColdData(order.getId()).getOrderTips();
                            ArrayList<Tip> typeOneTips;
                            if (storedTips != null)
                            {
                                typeOneTips = new ArrayList<>();
                                for (Tip tip : storedTips)
                                {
                                    if (tip.getOrderTipType() == 1)
                                    {
                                        typeOneTips.add(tip);
                                    }
                                }
                            }
                            else
                            {
                                typeOneTips = null;
                            }
                            tipsAllowed = AppUtils.isEmptyValue(typeOneTips);
                        }
                        else
                        {
                            tipsAllowed = false;
                        }
                    }
                }
                else
                {
                    tipsAllowed = false;
                }
            }
            else
            {
                tipsAllowed = false;
            }
            // Third-party takeaway orders are excluded even when every check above passes.
            canAddTips = tipsAllowed && !order.isThirdTakeAwayOrder();
        }
        else
        {
            canAddTips = false;
        }
        addTipsItem.setVisible(canAddTips);
        // The tax free item is visible only when LanguageCountry.isEsMx() holds and the order type
        // is not 5. It is enabled only when some order passes isPaidToday.
        activity.popupMenu.getMenu().findItem(R.id.taxFree).setVisible(LanguageCountry.isEsMx() && order.getType() != 5);
        activity.popupMenu.getMenu().findItem(R.id.taxFree).setEnabled(AppUtils.isNotEmpty(CollectionsKt.filter(viewModel.orders, OrderDtoKt::isPaidToday)));
        // Because the dismissal comes last, the progress dialog stays up if any earlier step
        // throws.
        PosHelper.dismissProgressDialog();
        return null;
    }
}
