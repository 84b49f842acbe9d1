/*
 * A permission callback that, once authorization succeeds, starts the activity class stored in the
 * chosen setting item.
 */
package app.ui.listener3;

import com.melvitix.tool.base.BaseRecyclerViewAdapter;


import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

public class SettingFragmentCallback implements PermissionChecker.PermissionCallback {
    public final SettingItem model;

    /**
     * Only the setting item is kept; the item click listener passed in is not stored.
     */
    public SettingFragmentCallback(BaseRecyclerViewAdapter.ItemClickListener listener, SettingItem settingItem) {
        this.model = settingItem;
    }

    @Override
    public void onAuthorized(String str) {
        ActivityStack.startActivity(this.model.activityClass);
    }
}
