/*
 * Permission callback that, once authorized, starts settlement through the view model only when
 * this shop is the master or is connected to one over the LAN. Otherwise it posts
 * OrderSettlementRunnable.instance to the UI thread. The authorization string is not read.
 */
package app.ui.listener;

import app.business.SessionState;

import app.report.settlement.PermissionChecker;

import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderSettlementActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTableMasterCallback implements PermissionChecker.PermissionCallback {
    public final ShopTableOrderSettlementActivity activity;

    public ShopTableMasterCallback(ShopTableOrderSettlementActivity shopTableOrderSettlementActivity) {
        this.activity = shopTableOrderSettlementActivity;
    }

    @Override
    public final void onAuthorized(String str) {
        ShopTableOrderSettlementActivity shopTableOrderSettlementActivity = this.activity;
        Intrinsics.checkNotNullParameter(shopTableOrderSettlementActivity, "this$0");
        // Both checks read shared state at the time of the callback: the session's shop and
        // LanModel's connection flag.
        if (SessionState.getShop().isMaster() || LanModel.INSTANCE.getHasConnectMaster()) {
            // A new SettlementNavigationTask bound to this activity is handed to makeSettlement
            // together with the activity.
            shopTableOrderSettlementActivity.getViewModel().makeSettlement(shopTableOrderSettlementActivity, new SettlementNavigationTask(shopTableOrderSettlementActivity));
        } else {
            UIThreadUtil.INSTANCE.postUI(OrderSettlementRunnable.instance);
        }
    }
}
