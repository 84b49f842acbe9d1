/*
 * Permission callback that starts the activity class held by the captured setting item when
 * onAuthorized fires. The permission string argument is ignored and no other state is touched.
 */
package app.ui.listener3;

import com.melvitix.tool.base.BaseRecyclerViewAdapter;


import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

public class MaterialStatisticsLaunchCallback implements PermissionChecker.PermissionCallback {
    public final SettingItem settingItem;

    public MaterialStatisticsLaunchCallback(BaseRecyclerViewAdapter.ItemClickListener handler, SettingItem settingItem) {
        this.settingItem = settingItem;
    }

    @Override
    public void onAuthorized(String str) {
        ActivityStack.startActivity(this.settingItem.activityClass);
    }
}
