package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.SettingSystemActivity;
import app.report.settlement.PermissionChecker;

/**
 * Listener for system settings option selection
 */
public class SettingSystemOptionSelectListener implements PermissionChecker.PermissionCallback {
    public final SettingSystemActivity activity;
    public final int position;

    public SettingSystemOptionSelectListener(SettingSystemActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * Runs only once the permission check has passed; position must be a valid index into
     * mTitleResIds or this throws.
     */
    @Override
    public void onAuthorized(String permission) {
        int position = this.position;
        activity.optionAdapter.selectPosition(position);
        activity.fragmentAdapter.switchTo(position);
        // mIndex receives the resource id from mTitleResIds, not the position itself.
        activity.mIndex = activity.mTitleResIds[position];
    }
}
