package app.ui.listener3;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

/**
 * Switches the update dialog to its restart-download title and sets the dialog's flash view to
 * status 2; getActivity returns null once the fragment is detached, which would throw here.
 */
public final class UpdateRunnable implements Runnable {
    public final SettingSystemUpdateFragment fragment;

    public UpdateRunnable(SettingSystemUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.dialogBinding.dialogTitles.setText(fragment.getActivity().getResources().getString(R.string.update_restart_download));
        fragment.dialogBinding.dialogFlash.setStatus(2);
    }
}
