/*
 * Takes a string and, when it is not empty, shows the progress bar, hides the status text and
 * icon, and passes the string to the fragment's downloadUpdate.
 */
package app.ui.listener3;

import android.view.View;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

import app.check.util.AppUtils;

import kotlin.jvm.functions.Function1;

public final class SystemUpdateMessageFunction implements Function1 {
    public final SettingSystemUpdateFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final SettingSystemUpdateFragment fragment = this.fragment;
        final String s = (String)o;
        // A null or empty message does nothing. Otherwise only the download layout stays shown.
        if (AppUtils.isNotEmpty(s)) {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            fragment.binding.updateStatusText.setVisibility(View.GONE);
            fragment.binding.updateIcon.setVisibility(View.GONE);
            // The views switch before the download starts, so the progress bar is already showing
            // when it begins.
            fragment.downloadUpdate(s);
        }
        return null;
    }

    public SystemUpdateMessageFunction(final SettingSystemUpdateFragment fragment) {
        this.fragment = fragment;
    }
}
