/*
 * Permission callback for a setting entry: when authorization succeeds, onAuthorized starts the
 * activity class held by the SettingItem through ActivityStack, whatever data string arrives.
 */
package app.ui.listener3;

import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

public class SettingListener implements PermissionChecker.PermissionCallback {
    public final SettingItem handler;

    public SettingListener(BaseRecyclerViewAdapter.ItemClickListener adapter, SettingItem item) {
        this.handler = item;
    }

    @Override
    public void onAuthorized(String data) {
        ActivityStack.startActivity(this.handler.activityClass);
    }
}
