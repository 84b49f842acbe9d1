/*
 * Dismisses the owning PingHostDialog's dialog on any click. The body matches CancelClickListener,
 * and there is no check that the dialog is showing.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final PingHostDialog owner;

    public CloseClickListener(PingHostDialog pingHostDialog) {
        this.owner = pingHostDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PingHostDialog pingHostDialog = this.owner;
        pingHostDialog.dialog.dismiss();
    }
}
