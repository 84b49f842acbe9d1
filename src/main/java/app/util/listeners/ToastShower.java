/*
 * Function that takes a string resource id and shows that string as a toast with the stored
 * duration, using the application context.
 */
package app.util.listeners;

import android.content.Context;
import android.content.res.Resources;

import app.core.BaseApplication;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToastShower extends Lambda implements Function1 {
    public final int duration;

    public ToastShower(int i) {
        super(1);
        this.duration = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number, and its int value is used as the resource id.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int resId) {
        Context context = BaseApplication.appContext;
        int duration = this.duration;
        try {
            String string = context.getString(resId);
            // A null or empty string shows no toast.
            if (string != null && !string.equals("")) {
                ToastUtils.makeToast(string, duration).show();
            }
        } catch (Resources.NotFoundException e) {
            // an unknown string resource shows no toast
        }
    }
}
