/*
 * Closes the dialog captured at construction when the view is clicked, and does nothing else.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener5 implements View.OnClickListener
{
    public final ViewDialog dialog;

    public DialogDismissClickListener5(ViewDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        ViewDialog viewDialog = this.dialog;
        Intrinsics.checkNotNullParameter(viewDialog, "$dialog");
        // Dismissing is the whole action, so the same listener can back any close button of that
        // dialog.
        viewDialog.dismiss();
    }
}
