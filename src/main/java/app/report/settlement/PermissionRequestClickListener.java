package app.report.settlement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import app.response.util.FormatUtils;
import app.ui2.ViewDialog;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.view.activity.UserPermissionActivity;

import java.util.List;

public final class PermissionRequestClickListener implements View.OnClickListener {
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
        PermissionResultCallback permissionResultCallback = new PermissionResultCallback(this.permissionCallback);
        ComponentActivity componentActivity = this.activity;
        componentActivity.getActivityResultRegistry().register(FormatUtils.newBuilderString("userPermission_rq#").append(PermissionChecker.requestCounter.getAndIncrement()).toString(), new ActivityResultContracts.StartActivityForResult(), permissionResultCallback).launch(new Intent(componentActivity, UserPermissionActivity.class).putExtras(bundle));
    }
}
