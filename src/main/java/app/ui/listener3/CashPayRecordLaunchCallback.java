/*
 * The setting item is captured at construction, but its activityClass is read only when
 * authorization succeeds, so the value present at that time is launched. The permission string
 * argument is not used for anything.
 */
package app.ui.listener3;

import com.melvitix.tool.base.BaseRecyclerViewAdapter;


import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

/**
 * 权限校验通过后打开设置项对应的页面
 */
public class CashPayRecordLaunchCallback implements PermissionChecker.PermissionCallback {

    public final SettingItem settingsModel;

    public CashPayRecordLaunchCallback(BaseRecyclerViewAdapter.ItemClickListener listener, SettingItem model) {
        this.settingsModel = model;
    }

    @Override
    public void onAuthorized(String permission) {

        ActivityStack.startActivity(settingsModel.activityClass);

    }
}
