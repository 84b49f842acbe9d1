package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.SettingSystemActivity;
import app.report.settlement.PermissionChecker;

/**
 * Listener for system settings option selection
 */
public class SettingSystemOptionSelectListener implements PermissionChecker.PermissionCallback {
    public final SettingSystemActivity.Holder holder;
    public final int position;

    public SettingSystemOptionSelectListener(SettingSystemActivity.Holder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /**
     * Runs only once the permission check has passed; position must be a valid index into
     * titleResIds or this throws.
     */
    @Override
    public void onAuthorized(String permission) {
        SettingSystemActivity.Holder instance = holder;
        int position = this.position;
        instance.activity.optionAdapter.setSelectedPosition(position);
        instance.activity.fragmentAdapter.switchTo(position);
        // selectedIndex receives the resource id from titleResIds, not the position itself.
        instance.activity.selectedIndex = instance.activity.titleResIds[position];
    }
}
