/*
 * Describes one settings entry: its icon and title resource ids, the Activity class to open and an
 * optional UserPermissionEnum. SettingNavigator opens activityClass through ActivityStack once a
 * permission check authorizes it.
 */
package app.model.setting;

import android.app.Activity;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;

public class SettingItem {

    //资源
    public int iconRes;
    public int titleRes;
    public Class<? extends Activity> activityClass;

    //权限
    @Nullable
    public UserPermissionEnum permission;

    /**
     * Leaves permission null; the four-argument constructor is the one that attaches a permission.
     */
    public SettingItem(@DrawableRes int iconRes, @StringRes int titleRes, Class<? extends Activity> activityClass) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.activityClass = activityClass;
        this.permission = null;
    }

    public SettingItem(@DrawableRes int iconRes, @StringRes int titleRes, Class<? extends Activity> activityClass, @Nullable UserPermissionEnum permission) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.activityClass = activityClass;
        this.permission = permission;
    }
}
