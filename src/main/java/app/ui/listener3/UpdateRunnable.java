package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

/**
 * Shows the update status text and puts the update button into status 2. It touches views, so it
 * must run on the main thread.
 */
public final class UpdateRunnable implements Runnable {
    public final SettingSystemUpdateFragment.UpdateListener updateState;

    public UpdateRunnable(SettingSystemUpdateFragment.UpdateListener updateListener) {
        this.updateState = updateListener;
    }

    @Override
    public final void run() {
        SettingSystemUpdateFragment.UpdateListener listener = this.updateState;
        SettingSystemUpdateFragment fragment = listener.this$0;
        fragment.dataBinding.tvStatus.setText(fragment.getActivity().getResources().getString(2131888144));
        listener.this$0.dataBinding.btnUpdate.setStatus(2);
    }
}
