/*
 * A result callback that ignores success. On failure it posts to the UI thread to show the
 * disconnect-master dialog, discarding the Throwable.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;

import app.ui.ResultCallback;
import app.ui.dialog.DisconnectMasterDialogHelper;

public final class ShowErrorCallback implements ResultCallback {
    @Override
    public void onSuccess(Object t) {
    }

    @Override
    public void onFail(Throwable t) {
        UIThreadUtil.INSTANCE.postUI(DisconnectMasterDialogHelper::showDisconnectMasterDialog);
    }
}
