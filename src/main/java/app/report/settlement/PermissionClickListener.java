/*
 * On click, closes the discount dialog and opens UserPermissionActivity so a user can authorize
 * the discount in item. The screen's result goes through AuthorizedUserCallback to onResult. The
 * launcher is registered directly on the activity's ActivityResultRegistry with a fresh key per
 * click, and it is removed once its result arrives.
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

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.view.activity.UserPermissionActivity;

import app.response.util.FormatUtils;
import app.ui2.ViewDialog;
import app.util.JsonUtil;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 点击授权按钮的监听器
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final CommonDiscountProxy item;
    public final ViewDialog dialog;
    public final ComponentActivity activity;
    public final Function2 onResult;

    public PermissionClickListener(
            CommonDiscountProxy item,
            ViewDialog dialog,
            ComponentActivity activity,
            Function2 onResult) {
        this.item = item;
        this.dialog = dialog;
        this.activity = activity;
        this.onResult = onResult;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(onResult, "$onResult");
        Bundle bl = new Bundle();
        bl.putString("serviceDiscountName", item.getDisCountName());
        // The allowed users travel to the permission screen as a JSON string of the item's
        // discount user list.
        bl.putString("permission", JsonUtil.toJson(item.getDiscountUserList()));
        bl.putBoolean("isServiceDiscount", true);
        dialog.dismiss();
        // The shared counter makes each key different, e.g. "userPermission_rq#0" and then
        // "userPermission_rq#1", so repeated clicks do not reuse a registration key.
        String requestKey = FormatUtils.newBuilderString("userPermission_rq#").append(PermissionChecker.requestCounter.getAndIncrement()).toString();
        final ActivityResultCallback<ActivityResult> callback = new AuthorizedUserCallback(item, onResult);
        // The launcher sits in an AtomicReference because the callback is built before register
        // returns, yet it must reach the launcher to unregister. Without that unregister, each
        // click would leave a registration behind.
        final AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(requestKey, new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                launcher.get().unregister();
                callback.onActivityResult(result);
            }
        }));
        launcher.get().launch(new Intent(activity, UserPermissionActivity.class).putExtras(bl));
    }
}
