package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.BasicSettingsActivity;

import app.report.settlement.PermissionChecker;

/**
 * Runs once access to the setting at position is granted. position indexes the adapter, the page
 * switcher and menuIds, so all three must keep the same order.
 */
public final class BasicSettingsItemListener implements PermissionChecker.PermissionCallback {
    public final BasicSettingsActivity activity;
    public final int position;

    public BasicSettingsItemListener(BasicSettingsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onAuthorized(String str2) {
        activity.optionAdapter.selectPosition(position);
        activity.fragmentSwitcher.switchTo(position);
        activity.selectedIndex = activity.menuIds[position];
    }
}
