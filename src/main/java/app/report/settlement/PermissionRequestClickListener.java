/*
 * Handles the authorize button of the permission dialog. It serializes the missing permissions to
 * JSON under the "permission" extra, dismisses the dialog, and starts UserPermissionActivity for a
 * result. The launcher is registered on the activity's result registry at click time, and the
 * result is routed to a PermissionResultCallback that wraps the caller's callback.
 */
package app.report.settlement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.response.util.FormatUtils;
import app.ui2.ViewDialog;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.view.activity.UserPermissionActivity;

import java.util.List;

public final class PermissionRequestClickListener implements View.OnClickListener {
    /**
     * The missing permissions that are serialized into the request.
     */
    public final List permissions;
    public final ViewDialog dialog;
    public final PermissionChecker.PermissionCallback permissionCallback;
    public final ComponentActivity activity;

    public PermissionRequestClickListener(List permissions, ViewDialog dialog, PermissionChecker.PermissionCallback permissionCallback, ComponentActivity activity) {
        this.permissions = permissions;
        this.dialog = dialog;
        this.permissionCallback = permissionCallback;
        this.activity = activity;
    }

    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("permission", JsonUtil.toJson(this.permissions));
        this.dialog.dismiss();
        final PermissionResultCallback permissionResultCallback = new PermissionResultCallback(this.permissionCallback);
        ComponentActivity componentActivity = this.activity;
        // A one-element array lets the anonymous callback reach the launcher, which is assigned
        // only after register returns.
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // Each registration needs its own key, so the shared counter yields userPermission_rq#0,
        // then #1, and so on for repeated clicks.
        launcher[0] = componentActivity.getActivityResultRegistry().register(FormatUtils.newBuilderString("userPermission_rq#").append(PermissionChecker.requestCounter.getAndIncrement()).toString(), new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                try {
                    permissionResultCallback.onActivityResult(result);
                } finally {
                    launcher[0].unregister();
                }
            }
        });
        // Launching must follow registration, because the launcher exists only once register has
        // returned.
        launcher[0].launch(new Intent(componentActivity, UserPermissionActivity.class).putExtras(bundle));
    }
}
