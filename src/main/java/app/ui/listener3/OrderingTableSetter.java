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
        OrderingFragment this$0 = this.fragment;
        String physicalTableId = (String) obj;
        this$0.tableName = physicalTableId;
        this$0.order.setOrderTable(physicalTableId);
        this$0.updateOrderView();
        return null;
    }
}
