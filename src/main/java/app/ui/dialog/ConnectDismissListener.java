/*
 * Dismiss hook for the master-connection dialog that tears down the connection state however the
 * dialog closes. It clears the static MasterConnectDialog.dialog, cancels the manager's coroutine
 * job, marks it inactive, and finally empties the ObjectRef so later readers of the ref find no
 * manager.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.Job;

public final class ConnectDismissListener implements DialogInterface.OnDismissListener {
  public final ObjectRef connectManager;

  public ConnectDismissListener(ObjectRef objectRef) {
    this.connectManager = objectRef;
  }

  @Override // android.content.DialogInterface.OnDismissListener
  public final void onDismiss(DialogInterface dialogInterface) {
    ObjectRef objectRef = this.connectManager;
    Intrinsics.checkNotNullParameter(objectRef, "$connectManager");
    MasterConnectDialog.dialog = null;
    app.ui.dialog.MasterConnectDialog.ConnectManager connectManager = (app.ui.dialog.MasterConnectDialog.ConnectManager) objectRef.element;
    // This path requires a manager in the ref and fails when it is empty.
    Intrinsics.checkNotNull(connectManager);
    app.ui.dialog.MasterConnectDialog.ConnectManager connectManager2 = connectManager;
    Job job = connectManager2.job;
    if (job != null) {
      job.cancel(null);
    }
    connectManager2.active = false;
    connectManager2.job = null;
    objectRef.element = null;
  }
}
