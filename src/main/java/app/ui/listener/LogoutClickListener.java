/*
 * Logs out from the system settings screen: it closes that screen's confirm dialog, clears
 * SessionState.currentUser and starts LoginActivity.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingSystemActivity;

import app.business.SessionState;
import app.util.ActivityStack;

public final class LogoutClickListener implements View.OnClickListener {
    public final SettingSystemActivity activity;

    public LogoutClickListener(SettingSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.confirmDialog.dismiss();
        // The session user is cleared before navigation, so no user is set when LoginActivity
        // starts.
        SessionState.currentUser = null;
        ActivityStack.startActivity(LoginActivity.class);
    }
}
