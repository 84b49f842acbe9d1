/*
 * Singleton dismiss listener that sets the static DisconnectMasterDialogHelper.dialog field to
 * null when its dialog closes.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class ResetOnDismissListener implements DialogInterface.OnDismissListener {
    public static final ResetOnDismissListener INSTANCE = new ResetOnDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DisconnectMasterDialogHelper.dialog = null;
    }
}
