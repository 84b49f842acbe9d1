/*
 * Chooses a click's action from its position and order. A position at or past the end of the list
 * prints every order with the split flag. Otherwise, an order with split info loads its split
 * orders from cold data for reprint, and any other order fills in settlement products.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import java.util.List;

import app.check.util.AppUtils;
import app.vip.model.OrderDtoKt;
import kotlin.collections.CollectionsKt;

/**
 * 报表明细点击监听
 */
public final class ReprintOrderItemClickListener implements View.OnClickListener {

    public final ReportDetailsNormalActivity activity;

    public final int position;

    public final List orders;

    public final boolean isSplit;

    public final OrderDto order;

    @Override
    public final void onClick(View view) {
        // Example: with 3 orders, positions 3 and up print all three; positions 0 to 2 fall
        // through to the branches below.
        if (position >= orders.size()) {
            activity.printOrders(orders, isSplit);
        } else {
            // The split check uses the order field, not orders.get(position); a split order with
            // no matches in cold data shows no dialog.
            if (OrderDtoKt.hasSplitInfo(order)) {
                List list = GreenDaoUtil.queryOrderByIdsFromColdData(order.getSplitOrderIds());
                // Sorted by split name, so the reprint dialog lists split orders in that order.
                CollectionsKt.sortBy(list, OrderDto::getSplitName);
                if (AppUtils.isNotEmpty(list)) {
                    activity.showReprintDialog(list, true);
                }
            }
            else {
                OrderDto orderDto = (OrderDto) orders.get(position);
                activity.fillSettlementProducts(orderDto);
            }
        }
    }

    public ReprintOrderItemClickListener(ReportDetailsNormalActivity activity,
                                int position, List orders, boolean isSplit, OrderDto order) {
        this.activity = activity;
        this.position = position;
        this.orders = orders;
        this.isSplit = isSplit;
        this.order = order;
    }
}
