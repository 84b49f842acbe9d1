/*
 * Outside-touch listener for a BookingTimePickDialog. On each touch it reads the dialog's binding
 * and passes the binding's root view to AppUtils.hideKeyboard, so the dialog stays open.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

// Hides the keyboard when the dialog is touched outside.
public final class BookingTimePickDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final BookingTimePickDialog owner;

    @Override
    public final void onTouchOutside() {
        BookingTimePickDialog it = this.owner;
        // Fails fast if the constructor was given a null owner.
        Intrinsics.checkNotNullParameter(it, "this$0");
        AppUtils.hideKeyboard(it.binding.getRoot());
    }


    public BookingTimePickDismissCallback(BookingTimePickDialog owner) {
        this.owner = owner;
    }
}
