/*
 * Click listener that closes the VIP recharge screen by finishing the activity, whichever view was
 * clicked, without setting any result of its own.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipRechargeActivity;

public final class VipRechargeCloseClickListener implements View.OnClickListener {
    public final VipRechargeActivity activity;

    public VipRechargeCloseClickListener(VipRechargeActivity vipRechargeActivity) {
        this.activity = vipRechargeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VipRechargeActivity vipRechargeActivity = this.activity;
        vipRechargeActivity.finish();
    }
}
