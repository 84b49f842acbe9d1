/*
 * Timer tick that drives the system update progress display from the fragment's shared progress
 * counter. Each run copies the counter to the dialog and, in manual mode, to the page bar, and
 * posts UI updates to the views. It advances the counter by one until it reaches progressLimit,
 * and it cancels itself at the limit or at 100.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

import java.util.TimerTask;

public class SystemUpdateProgressTask extends TimerTask {

    public final SettingSystemUpdateFragment systemUpdateFragment;
    public final int progressLimit;

    public SystemUpdateProgressTask(SettingSystemUpdateFragment systemUpdateFragment, int progressLimit) {
        this.systemUpdateFragment = systemUpdateFragment;
        this.progressLimit = progressLimit;
    }

    @Override
    public void run() {
        if (systemUpdateFragment.dialog.isShowing()) {
            systemUpdateFragment.dialogBinding.dialogFlash.setPosition(systemUpdateFragment.progress);
        }
        if (systemUpdateFragment.manualMode) {
            systemUpdateFragment.binding.progressBar.setPosition(systemUpdateFragment.progress);
        }
        // At 100, the finishing runnables are posted and the task cancels, whatever the limit is.
        if (systemUpdateFragment.progress == 100) {
            if (systemUpdateFragment.manualMode) {
                systemUpdateFragment.binding.updateTitleText.post(new SystemUpdateButtonRunnable(this));
            }
            if (systemUpdateFragment.dialog.isShowing()) {
                systemUpdateFragment.dialogBinding.dialogTitles.post(new SystemUpdateStatusRunnable(this));
            }
            this.cancel();
        } else {
            if (systemUpdateFragment.manualMode) {
                systemUpdateFragment.binding.updateTitleText.post(new SystemUpdateViewRunnable(this));
            }
            // Example with progress 97 and limit 99: the ticks at 97 and 98 advance the counter,
            // and the tick at 99 cancels, so this task never reaches 100 by itself.
            if (systemUpdateFragment.progress < progressLimit) {
                systemUpdateFragment.progress++;
            } else {
                this.cancel();
            }
        }
    }
}
