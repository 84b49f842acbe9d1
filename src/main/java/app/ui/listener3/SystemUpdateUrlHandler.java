/*
 * Starts a system update once a download URL is known: it begins the download on the fragment and
 * switches the page from its tip text to the progress bar with an install title. An empty URL
 * changes nothing.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

import app.check.util.AppUtils;

import kotlin.jvm.functions.Function1;

public final class SystemUpdateUrlHandler implements Function1 {
    public final SettingSystemUpdateFragment systemUpdateFragment;

    public SystemUpdateUrlHandler(SettingSystemUpdateFragment settingSystemUpdateFragment) {
        this.systemUpdateFragment = settingSystemUpdateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        if (AppUtils.isNotEmpty(url)) {
            systemUpdateFragment.downloadUpdate(url);
            // Hide the tip, show the bar.
            systemUpdateFragment.binding.updateStatusText.setVisibility(View.GONE);
            systemUpdateFragment.binding.progressBar.setVisibility(View.VISIBLE);
            // The title button switches to the install text with a disabled-looking background,
            // and the bar's status is reset to 0 for the new download.
            systemUpdateFragment.binding.updateTitleText.setText(systemUpdateFragment.getResources().getString(R.string.update_install));
            systemUpdateFragment.binding.updateTitleText
                    .setBackground(systemUpdateFragment.getActivity().getResources().getDrawable(R.drawable.bg_button_unenable));
            systemUpdateFragment.binding.progressBar.setVisibility(View.VISIBLE);
            systemUpdateFragment.binding.progressBar.setStatus(0);
        }
        // The result is always null; only the side effects matter.
        return null;
    }
}
