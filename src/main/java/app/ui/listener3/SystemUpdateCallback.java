package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

import app.check.util.AppUtils;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Passes a result string that AppUtils.isNotEmpty accepts to the fragment's downloadUpdate. Other
 * results are ignored, and the method always returns null.
 */
public final class SystemUpdateCallback implements Function1 {
    public final SettingSystemUpdateFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        SettingSystemUpdateFragment settingSystemUpdateFragment = this.fragment;
        String str = (String) obj;
        Objects.requireNonNull(settingSystemUpdateFragment);
        if (AppUtils.isNotEmpty(str)) {
            settingSystemUpdateFragment.downloadUpdate(str);
            return null;
        }
        return null;
    }

    public SystemUpdateCallback(SettingSystemUpdateFragment settingSystemUpdateFragment) {
        this.fragment = settingSystemUpdateFragment;
    }
}
