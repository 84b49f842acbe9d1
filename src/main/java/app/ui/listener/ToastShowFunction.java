/*
 * Shared one-argument Kotlin function that shows the given message as a long toast and returns
 * Unit, for code that expects a String callback.
 */
package app.ui.listener;

import android.content.Context;

import app.core.BaseApplication;
import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToastShowFunction extends Lambda<Unit> implements Function1<String, Unit> {
    public static final ToastShowFunction INSTANCE = new ToastShowFunction();

    public ToastShowFunction() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public Unit invoke(String msg) {
        // A null message fails here before any toast is shown.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Context context = BaseApplication.context;
        ToastUtils.showLongToast(msg);
        return Unit.INSTANCE;
    }
}
