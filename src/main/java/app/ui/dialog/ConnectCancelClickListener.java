package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

import i.u.c.Intrinsics;
import i.u.c.ObjectRef;

public final class ConnectCancelClickListener implements View.OnClickListener {
    public final ObjectRef connectManager;

    public ConnectCancelClickListener(ObjectRef objectRef) {
        this.connectManager = objectRef;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.h(this.connectManager, "$connectManager");
        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
        app.ui.dialog.MasterConnectDialog.ConnectManager connectManager = (app.ui.dialog.MasterConnectDialog.ConnectManager) this.connectManager.element;
        if (connectManager != null) {
            j.a.k1 job = connectManager.job;
            if (job != null) {
                f.b.t.a.q(job, null, 1, null);
            }
            connectManager.active = false;
            connectManager.job = null;
        }
        ViewDialog viewDialog = MasterConnectDialog.dialog;
        Intrinsics.e(viewDialog);
        viewDialog.dismiss();
    }
}
