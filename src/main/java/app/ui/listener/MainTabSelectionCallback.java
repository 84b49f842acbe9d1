/*
 * Runs after a permission check succeeds: it moves the main tab bar to a stored position and shows
 * the matching module. The position is held in a Ref.IntRef, so the index used is whatever the
 * holder contains when onAuthorized runs, not when the callback was built.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;
import com.dramelio.recopos.mvvm.view.activity.MainTabManager;
import com.google.android.material.tabs.TabLayout;

import app.report.settlement.PermissionChecker;
import kotlin.jvm.internal.Ref;

public final class MainTabSelectionCallback implements PermissionChecker.PermissionCallback {
    public final MainTabManager tabManager;
    public final Ref.IntRef position;
    public final SettingModuleConfig moduleConfig;

    public MainTabSelectionCallback(MainTabManager tabManager, Ref.IntRef position, SettingModuleConfig moduleConfig) {
        this.tabManager = tabManager;
        this.position = position;
        this.moduleConfig = moduleConfig;
    }

    @Override
    public final void onAuthorized(String p) {
        int element = position.element;
        // select the tab without notifying the manager's own listener
        tabManager.getTabLayout().removeOnTabSelectedListener(tabManager);
        TabLayout.Tab tabAt = tabManager.getTabLayout().getTabAt(element);
        // A position with no tab skips the selection, but the module is still shown below.
        if (tabAt != null) {
            tabAt.select();
        }
        // The manager is attached again so it hears later user taps, and showModule is called
        // directly because the listener was detached during this change.
        tabManager.getTabLayout().addOnTabSelectedListener(tabManager);
        tabManager.showModule(moduleConfig, true);
    }

}
