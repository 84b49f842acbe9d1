/*
 * Permission callback that, once authorized, opens the recharge screen for the statement's member
 * and this activity's card type, then finishes the activation screen.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;
import com.dramelio.recopos.mvvm.view.activity.VipRechargeActivity;

import app.report.settlement.PermissionChecker;

public class VipRechargeCallback implements PermissionChecker.PermissionCallback {
    public final VipOperateActivateCardActivity activity;
    public final VipStatement.StatementDetail statement;

    public VipRechargeCallback(VipOperateActivateCardActivity activity, VipStatement.StatementDetail statement) {
        this.activity = activity;
        this.statement = statement;
    }

    @Override
    public void onAuthorized(String permission) {
        VipOperateActivateCardActivity instance = activity;
        VipStatement.StatementDetail statement = this.statement;
        // A null member id is sent as an empty string; the card type id is passed on as returned.
        String cardId = statement.getMemberId();
        String cardTypeId = instance.getCardTypeId();
        instance.startActivity(VipRechargeActivity.Companion.createIntent(instance, cardId == null ? "" : cardId, cardTypeId, null, 0));
        // Finishing after startActivity keeps the activation screen off the back stack.
        instance.finish();

    }
}
