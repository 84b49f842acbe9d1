/*
 * Used as a callback that takes the chosen table id, stores it as the fragment's table name and as
 * the order's table, then refreshes the order view.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import kotlin.jvm.functions.Function1;

/**
 * 选择桌台后写入订单并刷新订单视图
 */
@SuppressWarnings("unchecked")
public final class OrderingTableSetter implements Function1 {
    public final OrderingFragment fragment;

    public OrderingTableSetter(OrderingFragment orderingFragment) {
        this.fragment = orderingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderingFragment fragment = this.fragment;
        // Both fields are set before updateOrderView, so the refreshed view shows the new table.
        // The function returns null as its result.
        String physicalTableId = (String) obj;
        fragment.tableName = physicalTableId;
        fragment.order.setOrderTable(physicalTableId);
        fragment.updateOrderView();
        return null;
    }
}
