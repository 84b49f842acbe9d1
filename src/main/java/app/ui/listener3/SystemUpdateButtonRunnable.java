package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingSystemUpdateBinding;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

public final class SystemUpdateButtonRunnable implements Runnable {
   public final SystemUpdateProgressTask host;
    public SystemUpdateButtonRunnable(SystemUpdateProgressTask host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // Touches views, so this must run on the UI thread. getActivity() returns null once the
        // fragment is detached.
        FragmentSettingSystemUpdateBinding binding = host.systemUpdateFragment.binding;

        binding.updateTitleText.setBackground(host.systemUpdateFragment.getActivity().getResources().getDrawable(R.drawable.ripple_rect_gradient_blue_round));
        host.systemUpdateFragment.binding.updateTitleText.setTextColor(host.systemUpdateFragment.getActivity().getResources().getColor(R.color.white));
        host.systemUpdateFragment.binding.updateTitleText.setEnabled(true);
        host.systemUpdateFragment.binding.updateIcon.setVisibility(View.GONE);
        // Status is refreshed after the button is restored, so it can override that look.
        host.systemUpdateFragment.binding.updateTitleText.setText(R.string.update_install);
    }
}
