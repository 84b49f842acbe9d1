/*
 * Enables the points-plus control only while an incoming count is above a threshold fixed at
 * construction.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderVipPayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderVipPayEnabledUpdater extends Lambda implements Function1 {
    public final OrderVipPayActivity activity;
    public final Integer threshold;

    public OrderVipPayEnabledUpdater(OrderVipPayActivity activity, Integer threshold) {
        super(1);
        this.activity = activity;
        this.threshold = threshold;
    }

    @Override
    public Object invoke(Object value) {
        // The generic Function1 entry turns any Number into an int and returns Unit, as Kotlin
        // callers expect.
        this.invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int item) {
        // The comparison is strict: with threshold 5, a count of 5 disables the button and 6
        // enables it.
        activity.Binding.pointsPlus.setEnabled(threshold.intValue() < item);
    }
}
