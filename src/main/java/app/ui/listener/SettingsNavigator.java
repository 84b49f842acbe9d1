/*
 * Permission callback, shared through INSTANCE, that opens BasicSettingsActivity through
 * ActivityStack once authorization succeeds; the string argument is ignored.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.BasicSettingsActivity;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;

import app.util.ActivityStack;
import app.report.settlement.PermissionChecker.PermissionCallback;

public final class SettingsNavigator implements PermissionCallback {
    public static final SettingsNavigator INSTANCE = new SettingsNavigator();

    @Override
    public final void onAuthorized(String str) {
        ActivityStack.startActivity(BasicSettingsActivity.class);
    }
}
