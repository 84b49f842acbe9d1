/*
 * A Kotlin one-argument function that receives the result of a connectivity check as a Boolean. It
 * schedules a ButtonStateRunnable through UIThreadUtil.postUI, so the dialog's button state is
 * changed there rather than on the calling thread.
 */
package app.ui.dialog;

import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InternetStatusPostAction extends Lambda implements Function1 {
    public final CheckInternetDialog owner;
    /**
     * This is forwarded unchanged to ButtonStateRunnable together with the owner and the received
     * flag.
     */
    public final boolean isInner;

    public InternetStatusPostAction(CheckInternetDialog owner, boolean isInner) {
        super(1);
        this.owner = owner;
        this.isInner = isInner;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean enabled) {
        UIThreadUtil.INSTANCE.postUI(new ButtonStateRunnable(this.owner, enabled, this.isInner));
    }
}
