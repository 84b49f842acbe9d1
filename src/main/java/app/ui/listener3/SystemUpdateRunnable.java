/*
 * Updates the system-update screen's views. The title text gets the brand background, is enabled
 * and shows the update_next_started string, the update icon becomes visible, and the progress bar
 * status is set to 2. Because it touches views, it has to run on the main thread.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

public final class SystemUpdateRunnable implements Runnable {
    public final SettingSystemUpdateFragment fragment;

    @Override
    public final void run() {
        fragment.binding.updateTitleText.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.common_bg_linear_mainbrand_80));
        fragment.binding.updateTitleText.setEnabled(true);
        fragment.binding.updateTitleText.setText(fragment.getActivity().getResources().getString(R.string.update_next_started));
        fragment.binding.updateIcon.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setStatus(2);
    }

    public SystemUpdateRunnable(SettingSystemUpdateFragment fragment) {
        this.fragment = fragment;
    }
}
