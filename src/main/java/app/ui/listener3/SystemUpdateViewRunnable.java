/*
 * Updates the system update settings screen: greys out the update title, disables it and hides the
 * update icon. The fragment is reached through the SystemUpdateProgressTask held by this runnable,
 * and it runs when posted.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingSystemUpdateBinding;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

public final class SystemUpdateViewRunnable implements Runnable {
    public final SystemUpdateProgressTask holder;

    @Override
    public final void run() {
        // The fragment is reached through the SystemUpdateProgressTask holder. It must be attached when this
        // runs, since getActivity() is dereferenced.
        SystemUpdateProgressTask cache = this.holder;
        SettingSystemUpdateFragment systemUpdateFragment = cache.systemUpdateFragment;

        // The background drawable and the text color are resolved through the activity's
        // resources, so both need an attached activity.
        systemUpdateFragment.binding.updateTitleText.setBackground(systemUpdateFragment.getActivity().getResources().getDrawable(R.drawable.text_view_with_gray_bg_radius));
        SettingSystemUpdateFragment updateFragment = cache.systemUpdateFragment;
        updateFragment.binding.updateTitleText.setTextColor(updateFragment.getActivity().getResources().getColor(R.color.mGray3));
        ((FragmentSettingSystemUpdateBinding) cache.systemUpdateFragment.binding).updateTitleText.setEnabled(false);
        ((FragmentSettingSystemUpdateBinding) cache.systemUpdateFragment.binding).updateIcon.setVisibility(View.GONE);
    }

    public SystemUpdateViewRunnable(SystemUpdateProgressTask self) {
        this.holder = self;
    }
}
