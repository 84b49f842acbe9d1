/*
 * Stateless click listener, shared as INSTANCE, that opens MasterConnectDialog and then dismisses
 * the disconnect-master ViewDialog if one exists, so the new dialog is shown before the old one is
 * closed.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

public final class MasterConnectShowClickListener implements View.OnClickListener {
    public static final MasterConnectShowClickListener INSTANCE = new MasterConnectShowClickListener();

    @Override
    public final void onClick(View view) {
        MasterConnectDialog.INSTANCE.show();
        ViewDialog viewDialog = DisconnectMasterDialogHelper.dialog;
        if (viewDialog != null) {
            viewDialog.dismiss();
        }
    }
}
