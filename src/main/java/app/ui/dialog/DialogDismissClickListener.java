/*
 * Shared stateless click handler that dismisses the dialog held in the master-connect dialog's
 * static field. It throws if that field is null at click time.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
	public static final DialogDismissClickListener INSTANCE = new DialogDismissClickListener();
	
	@Override
    public final void onClick(View view) {
        ViewDialog dialog = MasterConnectDialog.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
