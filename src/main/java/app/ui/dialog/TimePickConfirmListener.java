/*
 * Confirm handler for a BookingTimePickDialog. It passes the picker's hour and minute to
 * onConfirm, then closes the dialog if it exists and is showing.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickConfirmListener implements View.OnClickListener {
    public final Function2<? super Integer, ? super Integer, Unit> onConfirm;

    public final BookingTimePickDialog owner;

    @Override
    public final void onClick(View v) {
        Function2 confirm = this.onConfirm;
        BookingTimePickDialog pickDialog = this.owner;
        Intrinsics.checkNotNullParameter(confirm, "$onConfirm");
        Intrinsics.checkNotNullParameter(pickDialog, "this$0");
        // TimePicker.getHour gives 0 to 23 regardless of the 12- or 24-hour display, so 2:30 PM
        // arrives as 14 and 30.
        confirm.invoke(pickDialog.binding.timePicker.getHour(), pickDialog.binding.timePicker.getMinute());
        ViewDialog dialog = pickDialog.dialog;
        // The dialog field may be null, so only dismiss is guarded; onConfirm has already run.
        if (dialog != null) {
            if (dialog.isShowing()) {
                pickDialog.dialog.dismiss();
            }
        }

    }


    public TimePickConfirmListener(Function2<? super Integer, ? super Integer, Unit> onConfirm, BookingTimePickDialog owner) {
        this.onConfirm = onConfirm;
        this.owner = owner;
    }
}
