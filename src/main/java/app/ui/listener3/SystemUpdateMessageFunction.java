package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

import app.check.util.AppUtils;

import kotlin.jvm.functions.Function1;

public final class SystemUpdateMessageFunction implements Function1 {
    public final SettingSystemUpdateFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final SettingSystemUpdateFragment fragment = this.fragment;
        final String s = (String)o;
        // A null or empty message does nothing. Visibility 0 is View.VISIBLE and 8 is View.GONE,
        // so only the download layout stays shown.
        if (AppUtils.isNotEmpty(s)) {
            fragment.binding.progressBar.setVisibility(0);
            fragment.binding.updateStatusText.setVisibility(8);
            fragment.binding.updateIcon.setVisibility(8);
            fragment.downloadUpdate(s);
        }
        return null;
    }

    public SystemUpdateMessageFunction(final SettingSystemUpdateFragment fragment) {
        this.fragment = fragment;
    }
}
