/*
 * Click handler for a ListPickDialog2 button that first runs an optional action and then closes
 * the dialog. A null action is allowed and simply skipped, so the same class serves buttons with
 * or without extra work.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCancelClickListener implements View.OnClickListener {
    public final Function0 action;
    public final ListPickDialog2 host;

    public ActionCancelClickListener(Function0 function0, ListPickDialog2 pickDialog) {
        this.action = function0;
        this.host = pickDialog;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.action;
        ListPickDialog2 pickDialog = this.host;
        Intrinsics.checkNotNullParameter(pickDialog, "this$0");
        if (function0 != null) {
            function0.invoke();
        }
        // Dismiss only when the dialog exists and is still showing, so a second tap after it has
        // closed does nothing.
        if (pickDialog.dialog != null && pickDialog.dialog.isShowing()) {
            pickDialog.dialog.dismiss();
        }
    }
}
