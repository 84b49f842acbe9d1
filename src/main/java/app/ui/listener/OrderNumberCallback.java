/*
 * Callback that takes a String order number: it stores it on the pay activity's order,
 * recalculates discounts with the new number, and clears the checked tag on the given view. It
 * returns null.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.functions.Function1;

public final class OrderNumberCallback implements Function1 {
    public final OrderPayActivity activity;
    public final View view;

    public OrderNumberCallback(OrderPayActivity orderPayActivity, View view) {
        this.activity = orderPayActivity;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderPayActivity activity = this.activity;
        View view = this.view;
        String it = (String) obj;
        activity.order.setOrderNumber(it);
        activity.calculateDiscounts();
        ExtUtilKt.setCheckedTag(view, false);
        return null;
    }
}
