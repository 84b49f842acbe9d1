package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment.UpdateProgressListener;

/**
 * Puts the update title back into an enabled state with the next-started text and shows the update
 * icon.
 */
public final class SystemUpdateRunnable implements Runnable {
    public final UpdateProgressListener updateAction;

    @Override
    public final void run() {
        UpdateProgressListener listener = this.updateAction;
        // getActivity() must be non-null when this runs, or it throws. Post this only while the
        // fragment is attached.
        listener.fragment.binding.updateTitleText.setBackground(listener.fragment.getActivity().getResources().getDrawable(R.drawable.common_bg_linear_mainbrand_80));
        listener.fragment.binding.updateTitleText.setEnabled(true);
        listener.fragment.binding.updateTitleText.setText(listener.fragment.getActivity().getResources().getString(R.string.update_next_started));
        listener.fragment.binding.updateIcon.setVisibility(View.VISIBLE);
        listener.fragment.binding.progressBar.setStatus(2);
    }

    public SystemUpdateRunnable(UpdateProgressListener updateProgressListener) {
        this.updateAction = updateProgressListener;
    }
}
