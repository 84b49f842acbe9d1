/*
 * Click handler that closes the BookingTimePickDialog it was built with and does nothing else.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BookingTimePickDismissClickListener implements View.OnClickListener {
    public final BookingTimePickDialog host;

    public BookingTimePickDismissClickListener(BookingTimePickDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BookingTimePickDialog bookingTimePickDialog = this.host;
        Intrinsics.checkNotNullParameter(bookingTimePickDialog, "this$0");
        // Both conditions must hold, so a tap after the dialog is gone or hidden is ignored.
        if (bookingTimePickDialog.dialog != null && bookingTimePickDialog.dialog.isShowing()) {
            bookingTimePickDialog.dialog.dismiss();
        }
    }
}
