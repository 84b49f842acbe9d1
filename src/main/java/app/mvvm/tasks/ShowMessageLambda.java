/*
 * Shared Kotlin lambda that shows the string it receives as a long toast through ToastUtils.
 */
package app.mvvm.tasks;

import android.content.Context;

import app.core.BaseApplication;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageLambda extends Lambda implements Function1 {
    public static final ShowMessageLambda INSTANCE = new ShowMessageLambda();

    public ShowMessageLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The bridge method casts to String, so a non-String argument throws ClassCastException.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String message) {
        // A null message throws here, before any toast is shown.
        Intrinsics.checkNotNullParameter(message, "it");
        Context context = BaseApplication.context;
        ToastUtils.showLongToast(message);
    }
}
