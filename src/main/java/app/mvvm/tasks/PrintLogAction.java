/*
 * Shows the given string as a long toast and returns null as the Function1 result.
 */
package app.mvvm.tasks;

import android.content.Context;

import app.core.BaseApplication;
import app.util.ToastUtils;

import kotlin.jvm.functions.Function1;

public final class PrintLogAction implements Function1 {
    /**
     * The action keeps no state, so a single shared instance is used.
     */
    public static final PrintLogAction INSTANCE = new PrintLogAction();

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        Context context = BaseApplication.context;
        ToastUtils.showLongToast(message);
        return null;
    }
}
