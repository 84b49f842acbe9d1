/*
 * Confirm-button handler that runs a supplied delete action and then closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import kotlin.jvm.functions.Function0;

public final class DeleteOperationClickListener implements View.OnClickListener {
    public final Function0 deleteOperation;
    public final ViewDialog dialog;

    public DeleteOperationClickListener(Function0 deleteOperation, ViewDialog dialog) {
        this.deleteOperation = deleteOperation;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The action runs before dismiss, so if it throws, the dialog stays open.
        deleteOperation.invoke();
        dialog.dismiss();
    }
}
