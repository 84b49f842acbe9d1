/*
 * Acts on the answer to a VIP operation authorization prompt. On true, it maps the operation type
 * fixed at construction to a UserPermission and asks PermissionChecker to check it for the
 * activity, passing onCompleted wrapped in a CompletionCallback. On false, it shows a long toast
 * saying authorization was rejected and never calls onCompleted.
 */
package app.ui.listener;

import android.content.Context;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.view.activity.VipOperateActivity;

import app.core.BaseApplication;
import app.report.settlement.PermissionChecker;
import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipPermissionCheckCallback extends Lambda implements Function1 {
    public final int type;
    public final VipOperateActivity activity;
    public final Function0<Unit> onCompleted;

    /**
     * super(1) gives the Lambda an arity of one argument.
     */
    public VipPermissionCheckCallback(int i, VipOperateActivity vipOperateActivity, Function0<Unit> function0) {
        super(1);
        this.type = i;
        this.activity = vipOperateActivity;
        this.onCompleted = function0;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        UserPermission userPermission;
        if (z) {
            // Types 0 to 4 map to read card, activate card, recharge, cancel card and refund card.
            // Any other type leaves the permission null, and that null is still passed to
            // PermissionChecker.
            int i = this.type;
            if (i == 0) {
                userPermission = new UserPermission(UserPermissionEnum.VipReadCard.getType(), UserPermissionEnum.VipReadCard.getId());
            } else if (i == 1) {
                userPermission = new UserPermission(UserPermissionEnum.VipActivateCard.getType(), UserPermissionEnum.VipActivateCard.getId());
            } else if (i == 2) {
                userPermission = new UserPermission(UserPermissionEnum.VipRecharge.getType(), UserPermissionEnum.VipRecharge.getId());
            } else if (i == 3) {
                userPermission = new UserPermission(UserPermissionEnum.VipCancelCard.getType(), UserPermissionEnum.VipCancelCard.getId());
            } else if (i != 4) {
                userPermission = null;
            } else {
                userPermission = new UserPermission(UserPermissionEnum.VipRefundCard.getType(), UserPermissionEnum.VipRefundCard.getId());
            }
            VipOperateActivity vipOperateActivity = this.activity;
            Function0<Unit> function0 = this.onCompleted;
            PermissionChecker.checkPermission(vipOperateActivity, userPermission, new CompletionCallback(function0));
            return;
        }
        Context context = BaseApplication.appContext;
        // The rejection message is read from the activity's string resources.
        ToastUtils.showLongToast(this.activity.getString(R.string.app_authorization_rejected));
    }
}
