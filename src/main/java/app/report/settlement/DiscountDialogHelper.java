/*
 * Decides whether the session user may apply a discount and reports the outcome through a callback
 * that takes a Boolean and a user id. If the discount has no user list, or its list contains the
 * current user's id, the callback runs at once with true and that id. Otherwise a centred hint
 * dialog saying the user is not authorized is shown, and outside touches do not close it. Its icon
 * and left button only dismiss it, while the right button passes the discount, dialog, activity
 * and callback to PermissionClickListener.
 */
package app.report.settlement;

import android.view.Gravity;
import androidx.activity.ComponentActivity;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiscountDialogHelper {
    public static final DiscountDialogHelper INSTANCE = null;
    public static final AtomicInteger requestCounter = new AtomicInteger();


    public static final void checkDiscount(ComponentActivity componentActivity, CommonDiscountProxy commonDiscountProxy, Function2<? super Boolean, ? super String, Unit> onResult) {
        // No user list, or the current user is on it: allowed without authorization
        if (AppUtils.isEmptyValue(commonDiscountProxy.getDiscountUserList()) || (AppUtils.isNotEmpty(commonDiscountProxy.getDiscountUserList()) && commonDiscountProxy.getDiscountUserList().contains(SessionState.currentUser.getId()))) {

            // Only this path calls onResult directly; the dialog path leaves any result to
            // PermissionClickListener.
            Boolean bool = true;
            String id = SessionState.currentUser.getId();

            onResult.invoke(bool, id);
            // Returning here means no dialog is inflated for an allowed user.
            return;
        }

        DialogHintBinding bind = DialogHintBinding.inflate(componentActivity.getLayoutInflater());
        ViewDialog dialog = new ViewDialog(componentActivity, bind.getRoot(), Gravity.CENTER);
        // Forces an explicit button choice, because tapping outside the dialog would otherwise
        // bypass both outcomes.
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();

        bind.messageText.setText(componentActivity.getResources().getString(R.string.permission_not_authorized));
        bind.iconImage.setOnClickListener(new DialogCancelClickListener(dialog));
        bind.leftButton.setOnClickListener(new DialogOkClickListener(dialog));
        bind.rightButton.setOnClickListener(new PermissionClickListener(commonDiscountProxy, dialog, componentActivity, onResult));
        dialog.show();
    }
}
