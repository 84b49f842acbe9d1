/*
 * Click handler on the card activation screen that builds a PasswordDialog with the localized
 * trading-password string. The dialog's callback is a VipOperateActivateCardCodeUpdater bound to
 * the same activity, so the outcome of the password entry is handled by that class.
 */
package app.ui.listener;

import android.view.View;

import app.ui.dialog.PasswordDialog;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VipActivateCardClickListener2 implements View.OnClickListener {
    public final VipOperateActivateCardActivity activity;

    public VipActivateCardClickListener2(
            VipOperateActivateCardActivity vipOperateActivateCardActivity) {
        this.activity = vipOperateActivateCardActivity;
    }

    @Override
    public final void onClick(View view) {
        VipOperateActivateCardActivity vipOperateActivateCardActivity = this.activity;
        Intrinsics.checkNotNullParameter(vipOperateActivateCardActivity, "this$0");
        String string = vipOperateActivateCardActivity.getString(R.string.trading_password);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.trading_password)");
        // Only the constructor is called, and the dialog object is not kept in any field. The
        // remaining arguments are null, false and two empty strings.
        new PasswordDialog(vipOperateActivateCardActivity, string, null, false, "", "",
                new VipOperateActivateCardCodeUpdater(vipOperateActivateCardActivity));
    }
}
