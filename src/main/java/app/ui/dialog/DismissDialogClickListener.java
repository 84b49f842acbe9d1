/*
 * A click handler that closes a LossRecordAddDialog's dialog. It does nothing when the dialog is
 * null or already hidden.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final LossRecordAddDialog host;

    public DismissDialogClickListener(LossRecordAddDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        LossRecordAddDialog host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The null and showing checks make repeated clicks harmless. A second click after
        // dismissal is a no-op.
        ViewDialog dialog = host.dialog;
        if (dialog != null && dialog.isShowing()) {
            host.dialog.dismiss();
        }
    }
}
