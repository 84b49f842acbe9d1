/*
 * Wraps a one-argument Kotlin callback so that it runs with TRUE only when the incoming Boolean is
 * true. A false input is dropped, and the wrapper always returns null.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import kotlin.jvm.functions.Function1;

public final class TrueCallbackForwarder implements Function1
{
    public final Function1 callback;
    
    @Override
    public final Object invoke(final Object o) {
        final Function1 callback = this.callback;
        final Boolean b = (Boolean)o;
        final int zero = OrderPayActivity.ZERO;
        // The cast Boolean is unboxed here, so a null argument throws NullPointerException instead
        // of being treated as false.
        if (b) {
            callback.invoke(Boolean.TRUE);
        }
        return null;
    }
    
    public TrueCallbackForwarder(final Function1 callback) {
        this.callback = callback;
    }
}
