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
     * Runs only after the permission check passes; position must index options, or this throws.
     */
    @Override
    public void onAuthorized(String permission) {
        BasicSettingsActivity instance = activity;
        int position = this.position;
        instance.optionAdapter.setSelectedPosition(position);
        instance.fragmentAdapter.switchTo(position);
        // selectedValue keeps the option itself, not its index.
        instance.selectedValue = instance.options[position];
    }
}
