/*
 * Runnable that completes a system update on the fragment held by its owning
 * SystemUpdateProgressTask, setting the dialog title before the install begins.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

public final class SystemUpdateStatusRunnable implements Runnable {
    /**
     * Only its systemUpdateFragment is read. That fragment and its dialog binding must exist when
     * run executes.
     */
    public final SystemUpdateProgressTask owner;

    public SystemUpdateStatusRunnable(SystemUpdateProgressTask owner) {
        this.owner = owner;
    }

    /**
     * Shows the update success text first, then starts the install.
     */
    @Override
    public final void run() {
        SystemUpdateProgressTask owner = this.owner;
        SettingSystemUpdateFragment systemUpdateFragment = owner.systemUpdateFragment;
        systemUpdateFragment.dialogBinding.dialogTitles.setText(systemUpdateFragment.getResources().getString(R.string.update_success));
        owner.systemUpdateFragment.startInstall();
    }
}
