/*
 * Shows a message as a long toast. It is a stateless Kotlin function object used through its
 * shared INSTANCE.
 */
package app.ui.dialog;

import android.content.Context;

import app.core.BaseApplication;
import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToastMessageAction extends Lambda implements Function1 {
    public static final ToastMessageAction INSTANCE = new ToastMessageAction();

    public ToastMessageAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String msg) {
        Context context = BaseApplication.appContext;
        ToastUtils.showLongToast(msg);
    }
}
