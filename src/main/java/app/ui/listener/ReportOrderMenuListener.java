/*
 * Handles the popup menu for an order on the report details screen. Bill prints orders of type 0
 * or 5 directly. For other types it loads the order's cold orders and either fills the settlement
 * products from a single one or offers a reprint dialog. Tips opens AddTipsDialog with a
 * TipSaveAction. Edit invoice filters the view model's orders and, by how many match and whether
 * split cold orders exist, opens a split settlement picker, the cancel-invoicing dialog or a
 * settlement picker.
 */
package app.ui.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.check.util.AppUtils;
import app.ui.dialog.AddTipsDialog;
import app.util.ToastUtils;
import app.vip.model.OrderDtoKt;
import app.vip.model.OrderRepository;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;
import com.dramelio.recopos.mvvm.view.dialog.SelectSettlementDialog;
import com.dramelio.recopos.mvvm.view.dialog.SelectSplitSettlementDialog;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ReportOrderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ReportDetailsNormalActivity activity;
    public final OrderDto order;

    public ReportOrderMenuListener(ReportDetailsNormalActivity activity, OrderDto order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ReportDetailsNormalActivity activity = this.activity;
        OrderDto order = this.order;
        activity.getClass();
        int itemId = menuItem.getItemId();
        if (itemId == R.id.mi_bill) {
            if (order.getType() != 0 && order.getType() != 5) {
                // Only cold orders that SettlementMatchPredicate accepts are kept for this order
                // id.
                List coldOrders = CollectionsKt.filter(OrderRepository.getInstance().loadColdOrders(order.getId()), SettlementMatchPredicate.INSTANCE);
                if (AppUtils.isNotEmpty(coldOrders)) {
                    ArrayList coldOrderList = (ArrayList) coldOrders;
                    // For example, one matching cold order with no split info fills the settlement
                    // products and returns. Two orders, or one with split info, fall through to
                    // the sorted reprint dialog.
                    if (coldOrderList.size() == 1 && !OrderDtoKt.hasSplitInfo((OrderDto) coldOrderList.get(0))) {
                        activity.fillSettlementProducts((OrderDto) coldOrderList.get(0));
                        return false;
                    }
                }
                Function1<OrderDto, Long> selector = OrderDto::getCreateTime;
                // Sorting is ascending by create time, so element 0 is the oldest, and its
                // orderType being 3 sets the reprint dialog's flag.
                List sortedOrders = CollectionsKt.sortedWith(coldOrders, ComparisonsKt.compareBy(selector));
                if (!AppUtils.isEmptyValue(sortedOrders)) {
                    activity.showReprintDialog(sortedOrders, ((OrderDto) sortedOrders.get(0)).getOrderType() == 3);
                }
            } else {
                activity.printOrder(order);
            }
        } else if (itemId == R.id.mi_tips) {
            new AddTipsDialog(activity, null, order, new TipSaveAction(activity, order));
        } else if (itemId == R.id.mi_edit_invoice) {
            List orders = activity.viewModel.orders;
            // The toast is shown only when no order passes InvoicedOrderFilter3.
            if (AppUtils.isEmptyValue(CollectionsKt.filter(orders, InvoicedOrderFilter3.INSTANCE))) {
                activity.getActivity();
                ToastUtils.showShortToast(activity.getString(R.string.report_input_invoice_info_can_not_find_eligible_order));
            } else {
                // Eligibility above is judged with InvoicedOrderFilter3, but the list shown here
                // is built with InvoicedOrderPredicate and then sorted in place by pay time.
                List invoiceOrders = CollectionsKt.filter(orders, InvoicedOrderPredicate.INSTANCE);
                CollectionsKt.sortBy(invoiceOrders, OrderDto::getPayTime);
                if (AppUtils.isNotEmpty(invoiceOrders)) {
                    ArrayList invoiceOrderList = (ArrayList) invoiceOrders;
                    // With exactly one invoice order, its split cold orders decide. With none, the
                    // cancel-invoicing dialog opens. Otherwise those passing InvoicedOrderFilter4
                    // go into the split settlement dialog, while its callback receives the full
                    // split list.
                    if (invoiceOrderList.size() == 1) {
                        OrderDto invoiceOrder = (OrderDto) invoiceOrderList.get(0);
                        List splitOrders = OrderDtoKt.findSplitColdOrders(invoiceOrder);
                        if (AppUtils.isNotEmpty(splitOrders)) {
                            List selectableOrders = CollectionsKt.filter(splitOrders, InvoicedOrderFilter4.instance);
                            if (AppUtils.isNotEmpty(selectableOrders)) {
                                new SelectSplitSettlementDialog(activity, false, true, selectableOrders, new ReportOrderSelectionCallback(activity, splitOrders));
                            }
                        } else {
                            ReportDetailsNormalActivity.showCancelInvoicingDialog(activity, invoiceOrder);
                        }
                    } else {
                        // Two or more invoice orders go straight to the settlement picker, and
                        // SplitSettlementSelector holds the same sorted list.
                        new SelectSettlementDialog(activity, false, true, invoiceOrders, new SplitSettlementSelector(activity, invoiceOrders));
                    }
                }
            }
        }

        // Every branch ends here or at the early return with false, so PopupMenu is told the click
        // was not consumed.
        return false;
    }
}
