/*
 * Click listener that dismisses the ViewDialog it was built with each time its view is clicked.
 */
package app.ui.listener2;

import android.view.View;

import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener2 implements View.OnClickListener {

    public final ViewDialog dialog;

    public DialogDismissClickListener2(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
