/*
 * Runs an optional confirm callback when its view is clicked, then closes the holder's dialog; a
 * null onConfirm is simply skipped.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDismissListener implements View.OnClickListener {
    public final Function0 onConfirm;
    public final ConfirmDialog dialogHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0 = this.onConfirm;
        ConfirmDialog this$0 = this.dialogHolder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (function0 != null) {
            function0.invoke();
        }
        // The dialog is read from the holder at click time, not at construction, so it may be null
        // or already hidden, and dismiss is then skipped.
        ViewDialog viewDialog = this$0.dialog;
        if (viewDialog != null && viewDialog.isShowing()) {
            this$0.dialog.dismiss();
        }
    }

    public ConfirmDismissListener(Function0 onConfirm, ConfirmDialog dialogHolder) {
        this.onConfirm = onConfirm;
        this.dialogHolder = dialogHolder;
    }
}
