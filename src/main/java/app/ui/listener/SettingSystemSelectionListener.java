/*
 * Permission callback that selects a settings entry once access is granted. It highlights position
 * in the option list, switches the fragment adapter to the same position, and stores that entry's
 * title resource id in mIndex.
 */
package app.ui.listener;

import app.report.settlement.PermissionChecker;

import com.dramelio.recopos.mvvm.view.activity.SettingSystemActivity;

public final class SettingSystemSelectionListener implements PermissionChecker.PermissionCallback {
    public final SettingSystemActivity activity;
    /**
     * A single index into optionAdapter, fragmentAdapter and mTitleResIds alike.
     */
    public final int position;

    public SettingSystemSelectionListener(SettingSystemActivity settingSystemActivity,
            int i2) {
        this.activity = settingSystemActivity;
        this.position = i2;
    }

    @Override
    public final void onAuthorized(String str) {
        SettingSystemActivity settingSystemActivity = this.activity;
        int i2 = this.position;
        settingSystemActivity.optionAdapter.selectPosition(i2);
        settingSystemActivity.fragmentAdapter.switchTo(i2);
        // position must be valid for both adapters and mTitleResIds. mIndex stores the title
        // resource id, not the position.
        settingSystemActivity.mIndex = settingSystemActivity.mTitleResIds[i2];
    }
}
