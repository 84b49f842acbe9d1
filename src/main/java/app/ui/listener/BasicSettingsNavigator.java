/*
 * Opens BasicSettingsActivity once a permission check reports success, passing an "index" extra of
 * 1; the string given to onAuthorized is not read.
 */
package app.ui.listener;

import android.os.Bundle;

import com.dramelio.recopos.mvvm.view.activity.BasicSettingsActivity;

import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

public final class BasicSettingsNavigator implements PermissionChecker.PermissionCallback {
    /**
     * Stateless shared instance, so one callback object can be reused across permission checks.
     */
    public static final BasicSettingsNavigator instance = new BasicSettingsNavigator();

    @Override
    public final void onAuthorized(String str) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", 1);
        ActivityStack.startActivityWithExtras(BasicSettingsActivity.class, bundle);
    }
}
