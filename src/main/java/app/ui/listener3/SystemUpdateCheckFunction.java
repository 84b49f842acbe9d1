/*
 * Handles the result of an update check. It always closes the progress dialog first. Only when a
 * version with a non-empty download URL comes back does it store that version on the fragment and
 * pass the URL on to the callback, so a null or URL-less result just ends the wait.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import kotlin.jvm.functions.Function1;

public final class SystemUpdateCheckFunction implements Function1 {
    public final SettingSystemUpdateFragment fragment;
    public final Function1 callback;

    @Override
    public final Object invoke(final Object o) {
        final VersionUpdate versionUpdate = (VersionUpdate)o;
        PosHelper.dismissProgressDialog();
        if (versionUpdate != null && AppUtils.isNotEmpty(versionUpdate.getUrl())) {
            this.fragment.versionUpdate = versionUpdate;
            this.callback.invoke(versionUpdate.getUrl());
        }
        return null;
    }

    public SystemUpdateCheckFunction(final SettingSystemUpdateFragment fragment, final Function1 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }
}
