package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.SettingFragment;

import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

/**
 * Opens the setting item's screen once the permission check reports the user as authorized.
 */
public class SettingItemLaunchCallback2 implements PermissionChecker.PermissionCallback {
    public final SettingItem settings;

    public SettingItemLaunchCallback2(SettingFragment.ItemHandler handler, SettingItem settingItem) {
        this.settings = settingItem;
    }

    @Override
    public void onAuthorized(String str) {
        ActivityStack.startActivity(this.settings.activityClass);
    }
}
