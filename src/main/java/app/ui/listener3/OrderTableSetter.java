package app.ui.listener3;

import com.dramelio.recopos.databinding.FragmentOrderingBinding;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import kotlin.jvm.functions.Function1;

public final class OrderTableSetter implements Function1 {
    public final OrderingFragment fragment;

    public OrderTableSetter(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderingFragment fragment = this.fragment;
        // The table name lives in the fragment field, in the order and in the text view, and all
        // three are updated together (setOrderTable sets the field and the text view).
        String table = (String) obj;
        fragment.setOrderTable(table);
        fragment.order.setOrderTable(table);
        return null;
    }
}
