/*
 * Runnable that passes the current shop's token from SessionState to the update fragment's view
 * model. The shop is read when the task runs, not when it is created.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

import app.business.SessionState;

public final class SystemUpdateTokenTask implements Runnable {
    public final SettingSystemUpdateFragment fragment;

    public SystemUpdateTokenTask(SettingSystemUpdateFragment settingSystemUpdateFragment) {
        this.fragment = settingSystemUpdateFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.viewModel.onValue(SessionState.getShop().getToken());
    }
}
