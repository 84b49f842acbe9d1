package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.BasicSettingsActivity;

import app.report.settlement.PermissionChecker;

/**
 * Runs once access to the setting at position is granted. position indexes the adapter, the page
 * switcher and settings, so all three must keep the same order.
 */
public final class BasicSettingsItemListener implements PermissionChecker.PermissionCallback {
    public final BasicSettingsActivity.SettingItemClickListener holder;
    public final int position;

    public BasicSettingsItemListener(BasicSettingsActivity.SettingItemClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onAuthorized(String str2) {
        holder.activity.settingAdapter.selectPosition(position);
        holder.activity.pageSwitcher.switchTo(position);
        holder.activity.currentSetting = holder.activity.settings[position];
    }
}
