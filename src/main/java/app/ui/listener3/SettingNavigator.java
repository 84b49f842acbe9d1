/*
 * Permission callback for a SettingItem: when PermissionChecker reports authorization,
 * onAuthorized opens the item's activityClass through ActivityStack.startActivity.
 */
package app.ui.listener3;

import com.melvitix.tool.base.BaseRecyclerViewAdapter;


import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

public class SettingNavigator implements PermissionChecker.PermissionCallback {
    public final SettingItem option;

    public SettingNavigator(BaseRecyclerViewAdapter.ItemClickListener listener, SettingItem option) {
        this.option = option;
    }

    @Override // app.report.settlement.PermissionChecker.PermissionCallback
    public void onAuthorized(String str) {
        ActivityStack.startActivity(this.option.activityClass);
    }
}
