package app.mvvm.tasks;

import android.content.Context;

import app.core.BaseApplication;
import app.util.ToastUtil;

import i.Unit;
import i.u.b.Function1;
import i.u.c.Intrinsics;
import i.u.c.Lambda;

public final class ShowMessageLambda extends Lambda implements Function1 {
    public static final ShowMessageLambda INSTANCE = new ShowMessageLambda();

    public ShowMessageLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    /**
     * Shows each message as a long toast. The Unit-returning overload lets it serve as a Function1
     * callback.
     */
    public final void invoke(String str) {
        Intrinsics.h(str, "it");
        Context context = BaseApplication.context;
        ToastUtil.showLongToast(str);
    }
}
