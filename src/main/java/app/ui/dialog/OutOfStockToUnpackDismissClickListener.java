/*
 * Click handler that closes the OutOfStockToUnpackDialog. It calls dismiss with no null or
 * isShowing check, so the host's dialog must exist when clicked.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OutOfStockToUnpackDismissClickListener implements View.OnClickListener {
    public final OutOfStockToUnpackDialog host;

    public OutOfStockToUnpackDismissClickListener(OutOfStockToUnpackDialog outOfStockToUnpackDialog) {
        this.host = outOfStockToUnpackDialog;
    }

    @Override
    public final void onClick(View view) {
        OutOfStockToUnpackDialog  dismissClickListener2 = this.host;
        Intrinsics.checkNotNullParameter(dismissClickListener2, "this$0");
        dismissClickListener2.dialog.dismiss();
    }
}
