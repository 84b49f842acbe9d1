/*
 * A single shared instance for callers that must supply a one-argument function; invoking it has
 * no effect.
 */
package app.ui.listener3;

import kotlin.jvm.functions.Function1;

public final class OrderingListFunction implements Function1 {
    public static final OrderingListFunction INSTANCE = new OrderingListFunction();

    // The list result is ignored.
    @Override
    public final Object invoke(final Object list) {
        return null;
    }
}
