/*
 * Shared dismiss listener that sets DisconnectBranchDialog's static showing flag to false whenever
 * a dialog using it is dismissed.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.dramelio.recopos.mvvm.view.dialog.DisconnectBranchDialog;

public final class DisconnectDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Single shared instance; the listener holds no state of its own.
     */
    public static final DisconnectDismissListener instance = new DisconnectDismissListener();
    
    public final void onDismiss(DialogInterface dialogInterface) {
        DisconnectBranchDialog.showing = false;
    }
}
