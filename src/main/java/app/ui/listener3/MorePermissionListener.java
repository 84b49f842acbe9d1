/*
 * Permission callback for a More screen setting item. Once the user is authorized, it decides
 * whether to run MoreStartActivityAction for that item. Items with no permission ID, or ID 0, run
 * immediately, and so do items whose permission differs from setting item 21's. For the one
 * remaining case, the action depends on the network state, and when offline a confirm dialog is
 * shown instead of the action.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.fragment.app.FragmentActivity;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.ui.dialog.ConfirmDialog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MorePermissionListener implements PermissionChecker.PermissionCallback {
    public final MoreFragment fragment;
    public final SettingItem model;

    @Override
    public final void onAuthorized(String s) {
        MoreFragment fragment = this.fragment;
        SettingItem model = this.model;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserPermissionEnum permissionEnum = model.permission;
        UserPermission permission;
        Integer currentCallPermission;
        // The ID is null when the item has no permission enum or the enum yields no
        // UserPermission; both cases take the early path below.
        if (permissionEnum != null && (permission = permissionEnum.getPermission()) != null) {
            currentCallPermission = permission.getId();
        } else {
            currentCallPermission = null;
        }
        Function0<Unit> action = new MoreStartActivityAction(fragment, model);
        // 如果权限不存在，直接执行
        if (currentCallPermission == null || currentCallPermission == 0) {
            action.invoke();
            return;
        }

        // 与第21项设置相同的权限需要网络连接
        UserPermissionEnum item21Permission = ((SettingItem) SettingModuleConfig.Companion.getIdItemMapper().get(21)).permission;
        Intrinsics.checkNotNull(item21Permission);
        // A one-element list, so contains reduces to an equals check on Integer values, which
        // compares the numbers and not the object identity.
        List<Integer> freeCallPermissions = CollectionsKt.arrayListOf(new Integer[]{item21Permission.getId()});
        if (freeCallPermissions.contains(currentCallPermission)) {
            // Connectivity is checked against the application context, so the result does not
            // depend on the fragment still being attached.
            if (AppUtils.isNetworkConnected(BaseApplication.appContext)) {
                action.invoke();
            } else {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                String message = fragment.getString(R.string.please_check_the_network);
                String label = fragment.getString(R.string.confirm);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.confirm)");
                EmptyAction emptyAction = EmptyAction.INSTANCE;
                // Offline, the setting action is skipped and only this dialog appears, showing the
                // network message and a confirm label wired to EmptyAction.
                new ConfirmDialog(activity, message, null, false, true, null, label, null, emptyAction, 164);
            }
        } else {
            action.invoke();
        }
    }

    public MorePermissionListener(MoreFragment fragment, SettingItem model) {
        this.fragment = fragment;
        this.model = model;
    }
}
