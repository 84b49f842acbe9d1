/*
 * Shared singleton no-argument Kotlin function that does nothing and returns null, for use where a
 * Function0 is required but no action is wanted.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import kotlin.jvm.functions.Function0;

public final class NullInvokeAction implements Function0
{
    public static final NullInvokeAction INSTANCE = new NullInvokeAction();
    
    @Override
    public final Object invoke() {
        final int zero = OrderPayActivity.ZERO;
        return null;
    }
}
