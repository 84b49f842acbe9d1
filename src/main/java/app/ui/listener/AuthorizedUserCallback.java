/*
 * Handles a successful authorization from PermissionChecker on the VIP recharge details screen by
 * building a ConfirmDialog with the tips title and the revoke-recharge tip text. The authorized
 * user id, or the current session user's id when that id is empty, goes to
 * RechargeDetailsSyncAction together with the activity, and that action is handed to the dialog.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.VipStatementRechargeDetailsActivity;

import app.business.SessionState;
import app.report.settlement.PermissionChecker;
import app.ui.dialog.ConfirmDialog;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AuthorizedUserCallback implements PermissionChecker.PermissionCallback {
    public final VipStatementRechargeDetailsActivity activity;

    @Override
    public final void onAuthorized(String str) {
        VipStatementRechargeDetailsActivity activity = this.activity;
        // The id is held in an ObjectRef, so RechargeDetailsSyncAction receives the holder by
        // reference. str must not be null, because length() is called on it.
        ObjectRef<String> userId = new ObjectRef<>();
        userId.element = str;
        // an empty authorized user id falls back to the current user's id
        if (str.length() == 0) {
            userId.element = SessionState.currentUser.getId();
        }
        new ConfirmDialog(activity, activity.getString(R.string.tips), activity.getString(R.string.tips_vip_revoke_recharge), false, false, null, null, null,
                new RechargeDetailsSyncAction(activity, userId), 248);
    }

    public AuthorizedUserCallback(VipStatementRechargeDetailsActivity activity) {
        this.activity = activity;
    }
}
