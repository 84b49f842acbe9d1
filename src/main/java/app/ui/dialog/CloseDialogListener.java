/*
 * Closes the LossRecordAddMaterialDialog when its close control is clicked, with no callback.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogListener implements View.OnClickListener {
    public final LossRecordAddMaterialDialog owner;
    @Override
    public final void onClick(View view) {
        LossRecordAddMaterialDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewDialog viewDialog = owner.dialog;
        // Because of the null and isShowing checks, a click after the dialog has closed does
        // nothing.
        if (viewDialog != null && viewDialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    public CloseDialogListener(LossRecordAddMaterialDialog owner) {
        this.owner = owner;
    }
}
