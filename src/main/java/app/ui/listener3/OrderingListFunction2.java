/*
 * A second shared no-op one-argument function, separate from OrderingListFunction, whose invoke
 * also does nothing.
 */
package app.ui.listener3;

import kotlin.jvm.functions.Function1;

public final class OrderingListFunction2 implements Function1 {
    public static final OrderingListFunction2 INSTANCE = new OrderingListFunction2();

    // The list result is ignored.
    @Override
    public final Object invoke(final Object list) {
        return null;
    }
}
