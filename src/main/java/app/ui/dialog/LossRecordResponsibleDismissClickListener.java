/*
 * Click listener that closes a LossRecordResponsibleDialog's ViewDialog.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LossRecordResponsibleDismissClickListener implements View.OnClickListener {
    public final LossRecordResponsibleDialog owner;

    @Override
    public final void onClick(View view) {
        LossRecordResponsibleDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewDialog viewDialog = owner.dialog;
        // Dismisses only when the dialog exists and is showing; a click while it is null or
        // already hidden does nothing.
        if (viewDialog != null && viewDialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    public LossRecordResponsibleDismissClickListener(LossRecordResponsibleDialog owner) {
        this.owner = owner;
    }
}
