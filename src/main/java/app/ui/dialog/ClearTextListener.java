package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the invoice dialog's input field on click.
 */
public final class ClearTextListener implements View.OnClickListener {
    public final InvoiceDialogHolder owner;

    @Override
    public final void onClick(View view) {
        InvoiceDialogHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.binding.inputEdit.setText("");
    }

    public ClearTextListener(InvoiceDialogHolder owner) {
        this.owner = owner;
    }
}
