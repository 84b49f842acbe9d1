/*
 * Cancel handler for the master-connection dialog. A click calls
 * DisconnectMasterDialogHelper.showDisconnectMasterDialog, then stops the connection manager held
 * in the ObjectRef by cancelling its coroutine job and clearing its active flag and job. Finally
 * it dismisses the static MasterConnectDialog.dialog.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.Job;

public final class ConnectCancelClickListener implements View.OnClickListener {
    public final ObjectRef connectManager;

    public ConnectCancelClickListener(ObjectRef objectRef) {
        this.connectManager = objectRef;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.connectManager, "$connectManager");
        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
        app.ui.dialog.MasterConnectDialog.ConnectManager connectManager = (app.ui.dialog.MasterConnectDialog.ConnectManager) this.connectManager.element;
        // The ref may be empty; in that case only the dialog is dismissed.
        if (connectManager != null) {
            Job job = connectManager.job;
            if (job != null) {
                job.cancel(null);
            }
            connectManager.active = false;
            connectManager.job = null;
        }
        ViewDialog viewDialog = MasterConnectDialog.dialog;
        // Fails if the static dialog field has already been cleared.
        Intrinsics.checkNotNull(viewDialog);
        viewDialog.dismiss();
    }
}
