/*
 * Runs after the discount chain completes. It sorts the adapter's discount list in place with the
 * discount type comparator, then refreshes the whole list.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter;

import java.util.List;

import io.reactivex.functions.Action;
import kotlin.collections.CollectionsKt;

/** 排序任务 */
public final class DiscountOptionSortTask implements Action {

    public final OrderSettlementDiscountOptionAdapter adapter;

    public DiscountOptionSortTask(OrderSettlementDiscountOptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        OrderSettlementDiscountOptionAdapter adapter = this.adapter;
        List list = adapter.getDiscountProxies();
        // A list of 0 or 1 items is already in order, so only the sort is skipped and the refresh
        // still runs.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new DiscountTypeComparator<>());
        }
        adapter.notifyDataSetChanged();
    }
}
