/*
 * Click handler for a confirm dialog's button. It first runs the optional callback and then closes
 * the dialog, so the callback runs while the dialog is still showing.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelClickListener implements View.OnClickListener {
	public final Function0 onConfirm;
	public final ConfirmDialog owner;
	
    @Override
    public final void onClick(View view) {
        Function0 onConfirm = this.onConfirm;
		ConfirmDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        ViewDialog dialog = owner.dialog;
        // Dismissal is skipped when the dialog was never created or is already hidden. The
        // callback has still run above in both cases.
        if (dialog != null) {
            if (dialog.isShowing()) {
                owner.dialog.dismiss();
            }
        }
    }
	
	public DialogCancelClickListener(Function0 function0, ConfirmDialog confirmDialog) {
		this.onConfirm = function0;
		this.owner = confirmDialog;
	}
}
