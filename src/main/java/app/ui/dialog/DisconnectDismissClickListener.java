/*
 * A shared click handler that closes the disconnect-branch dialog held in the static
 * DisconnectBranchDialog.dialog. If that field is null it does nothing.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.dialog.DisconnectBranchDialog;

public final class DisconnectDismissClickListener implements View.OnClickListener {
    /**
     * The listener is stateless, so one instance serves every button that uses it.
     */
    public static final DisconnectDismissClickListener INSTANCE = new DisconnectDismissClickListener();

    public DisconnectDismissClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // The static field is read at click time, not at creation time. The handler always acts on
        // whichever dialog is current.
        ViewDialog viewDialog = DisconnectBranchDialog.dialog;
        if (viewDialog != null) {
            viewDialog.dismiss();
        }
    }
}
