/*
 * Checks that the session user holds the requested permissions and, if any are missing, asks for
 * authorization through a dialog. checkPermission wraps one permission in a list for
 * checkPermissions, which collects each requested permission the user lacks, matched by type and
 * id in containsPermission. When none are missing, the callback runs at once with the current
 * user's id and true is returned. Otherwise a hint dialog is shown and false is returned, and its
 * right button hands the missing list to PermissionRequestClickListener, which uses requestCounter
 * for its registry keys.
 */
package app.report.settlement;

import android.view.Gravity;
import androidx.activity.ComponentActivity;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionChecker {
    /**
     * Shared across calls so that each activity-result registration gets a distinct key.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger();

    /**
     * Receives the id of the user who authorized the action, which can be an empty string.
     */
    public interface PermissionCallback {
        void onAuthorized(String authorizedUser);
    }

    public static boolean checkPermission(ComponentActivity activity, UserPermission permission, PermissionCallback permissionCallback) {
        return checkPermissions(activity, Collections.singletonList(permission), permissionCallback);
    }

    public static boolean checkPermissions(ComponentActivity activity, List<UserPermission> permissions, PermissionCallback permissionCallback) {

        ArrayList<UserPermission> missingPermissions = new ArrayList<>();

        // With an empty request list nothing is collected, so the call counts as granted.
        if (AppUtils.isNotEmpty(permissions)) {

            for (UserPermission userPermission : permissions) {
                if (!containsPermission(SessionState.currentUser.getPermissions(), userPermission)) {
                    missingPermissions.add(userPermission);
                }
            }
        }

        // Missing permissions: ask for authorization by another user
        if (missingPermissions.size() > 0) {

            DialogHintBinding bind = DialogHintBinding.inflate(activity.getLayoutInflater());
            ViewDialog dialog = new ViewDialog(activity, bind.getRoot(), Gravity.CENTER);
            dialog.cancelOnTouchOutside = false;
            dialog.applyConfig();

            bind.messageText.setText(activity.getResources().getString(R.string.permission_not_authorized));
            bind.iconImage.setOnClickListener(new ConfirmClickListener(dialog));
            bind.leftButton.setOnClickListener(new DialogDismissClickListener(dialog));
            bind.rightButton.setOnClickListener(new PermissionRequestClickListener(missingPermissions, dialog, permissionCallback, activity));
            dialog.show();

            // False means the action is not yet authorized; any later approval arrives only
            // through the callback.
            return false;
        }

        UserDao user = SessionState.currentUser;
        // A null session user produces an empty id rather than a failure here.
        permissionCallback.onAuthorized(user != null ? user.getId() : "");
        return true;
    }

    public static boolean containsPermission(List<UserPermission> list, UserPermission userPermission) {
        // A null or empty granted list matches nothing.
        if (list != null && list.size() > 0) {

            for (UserPermission granted : list) {
                // Both fields must agree: a requested type 2, id 5 matches a granted type 2, id 5
                // but not type 2, id 6.
                if (granted.getType() == userPermission.getType() && granted.getId() == userPermission.getId()) {
                    return true;
                }
            }
        }
        return false;
    }
}
