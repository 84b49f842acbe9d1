/*
 * Runs once settlement permission is granted. A shop that is not the master and is not connected
 * to one posts OrderSettlementRunnable's shared instance to the UI thread instead of settling.
 * Every other case asks the view model to make the settlement, with a TakeawayPayNavigator for
 * this activity.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import app.business.SessionState;
import app.report.settlement.PermissionChecker;

public final class OrderSettlementAuthorizedCallback implements PermissionChecker.PermissionCallback {
    public final OrderSettlementActivity activity;

    public OrderSettlementAuthorizedCallback(OrderSettlementActivity orderSettlementActivity) {
        this.activity = orderSettlementActivity;
    }

    @Override
    public final void onAuthorized(String str) {
        // 从机未连接主机时不能结算
        if (!SessionState.getShop().isMaster() && !LanModel.INSTANCE.getHasConnectMaster()) {
            UIThreadUtil.INSTANCE.postUI(OrderSettlementRunnable.instance);
        } else {
            this.activity.getViewModel().makeSettlement(this.activity, new TakeawayPayNavigator(this.activity));
        }
    }
}
