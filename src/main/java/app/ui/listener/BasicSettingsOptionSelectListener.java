package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.BasicSettingsActivity;

import app.report.settlement.PermissionChecker;

/**
 * Listener for basic settings option selection
 */
public class BasicSettingsOptionSelectListener implements PermissionChecker.PermissionCallback {
    public final BasicSettingsActivity activity;
    public final int position;

    public BasicSettingsOptionSelectListener(BasicSettingsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * Runs only after the permission check passes; position must index menuIds, or this throws.
     */
    @Override
    public void onAuthorized(String permission) {
        BasicSettingsActivity instance = activity;
        int position = this.position;
        instance.optionAdapter.selectPosition(position);
        instance.fragmentSwitcher.switchTo(position);
        // selectedIndex keeps the menu id itself, not its position.
        instance.selectedIndex = instance.menuIds[position];
    }
}
