/*
 * Permission callback for a settings item. Once authorization succeeds, it starts the activity
 * class held by that item through ActivityStack, and the authorization code it receives does not
 * change which activity opens.
 */
package app.ui.listener3;

import com.melvitix.tool.base.BaseRecyclerViewAdapter;


import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

public class SettingOptionListener implements PermissionChecker.PermissionCallback {

    public final SettingItem owner;

    public SettingOptionListener(BaseRecyclerViewAdapter.ItemClickListener adapter, SettingItem owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthorized(String code) {
        ActivityStack.startActivity(owner.activityClass);
    }
}
