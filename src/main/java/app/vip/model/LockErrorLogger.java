/*
 * Failure callback for the single-table pay-lock check that runIfTableUnlocked launches on a
 * non-master device; it shows the received message string as a long toast.
 */
package app.vip.model;

import android.app.Activity;

import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LockErrorLogger extends Lambda implements Function1 {
    public final Activity activity;

    public LockErrorLogger(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        ToastUtils.showLongToast(it);
    }
}
