/*
 * Click listener for the close button of an OutOfStockToUnpackDialog. It only dismisses the
 * owner's dialog, so onConfirm never runs on this path.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UnpackCancelClickListener implements View.OnClickListener {
    public final OutOfStockToUnpackDialog owner;

    @Override
    public final void onClick(View view) {
        OutOfStockToUnpackDialog it = this.owner;
        Intrinsics.checkNotNullParameter(it, "this$0");
        it.dialog.dismiss();
    }


    public UnpackCancelClickListener(OutOfStockToUnpackDialog owner) {
        this.owner = owner;
    }
}
