package app.ui.dialog;

import android.content.DialogInterface;

import i.u.c.Intrinsics;
import i.u.c.ObjectRef;

public final class ConnectDismissListener implements DialogInterface.OnDismissListener {
  public final ObjectRef connectManager;

  public ConnectDismissListener(ObjectRef objectRef) {
    this.connectManager = objectRef;
  }

  @Override // android.content.DialogInterface.OnDismissListener
  public final void onDismiss(DialogInterface dialogInterface) {
    ObjectRef objectRef = this.connectManager;
    Intrinsics.h(objectRef, "$connectManager");
    MasterConnectDialog.dialog = null;
    app.ui.dialog.MasterConnectDialog.ConnectManager connectManager = (app.ui.dialog.MasterConnectDialog.ConnectManager) objectRef.element;
    Intrinsics.e(connectManager);
    app.ui.dialog.MasterConnectDialog.ConnectManager connectManager2 = connectManager;
    j.a.k1 job = connectManager2.job;
    if (job != null) {
      f.b.t.a.q(job, null, 1, null);
    }
    connectManager2.active = false;
    connectManager2.job = null;
    objectRef.element = null;
  }
}
