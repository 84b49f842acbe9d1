/*
 * Shared no-argument Kotlin function whose invocation does nothing and returns null.
 */
package app.ui.listener;


import kotlin.jvm.functions.Function0;

public final class OrderRefundEmptyAction implements Function0 {
    public static final OrderRefundEmptyAction INSTANCE = new OrderRefundEmptyAction();

    @Override
    public final Object invoke() {
        return null;
    }
}
