/*
 * Wraps a card-status check on the read-card activity as a Kotlin function returning Boolean. It
 * passes true and boxes whatever checkCardStatus returns.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipReadCardAction extends Lambda<Boolean> implements Function0<Boolean> {
    public final VipOperateReadCardActivity activity;

    public VipReadCardAction(VipOperateReadCardActivity vipOperateReadCardActivity) {
        super(0);
        this.activity = vipOperateReadCardActivity;
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(VipOperateReadCardActivity.checkCardStatus(this.activity, true));
    }
}
