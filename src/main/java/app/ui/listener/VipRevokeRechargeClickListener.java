/*
 * Handles a click to revoke a VIP recharge. It asks the permission checker to verify the single
 * VipRevokeRecharge permission and passes a callback tied to the activity for the outcome.
 */
package app.ui.listener;

import android.view.View;

import app.report.settlement.PermissionChecker;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.view.activity.VipStatementRechargeDetailsActivity;
import kotlin.collections.CollectionsKt;

public final class VipRevokeRechargeClickListener implements View.OnClickListener {
    public final VipStatementRechargeDetailsActivity activity;

    public VipRevokeRechargeClickListener(VipStatementRechargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserPermissionEnum permission = UserPermissionEnum.VipRevokeRecharge;
        PermissionChecker.checkPermissions(activity,
                CollectionsKt.listOf(new UserPermission(permission.getType(), permission.getId())),
                new AuthorizedUserCallback(activity));
    }
}
