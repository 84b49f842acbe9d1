/*
 * Stores a received code as the activity's password and shows a fixed mask in its place, so the
 * value is kept but never displayed.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipOperateActivateCardCodeUpdater extends Lambda implements Function1 {
    public final VipOperateActivateCardActivity activity;

    public VipOperateActivateCardCodeUpdater(VipOperateActivateCardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // Casts the argument to String and returns Unit for Kotlin callers.
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        this.activity.setPassword(it);
        activity.Binding.tvCardPassword.setText("******");
    }
}
