/*
 * Permission callback that starts the activity class stored on the captured setting item once
 * onAuthorized is called. The permission string passed in is not consulted.
 */
package app.ui.listener3;

import com.melvitix.tool.base.BaseRecyclerViewAdapter;


import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

public class BillFormatterLaunchCallback implements PermissionChecker.PermissionCallback {
    public final SettingItem settings;

    public BillFormatterLaunchCallback(BaseRecyclerViewAdapter.ItemClickListener handler, SettingItem settingItem) {
        this.settings = settingItem;
    }

    @Override
    public void onAuthorized(String str) {
        ActivityStack.startActivity(this.settings.activityClass);
    }
}
