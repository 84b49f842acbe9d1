/*
 * Confirm handler for a date-pick dialog. It reads the year, month and day from the owner's
 * DatePicker, passes them to onPick, and then dismisses the owner's dialog if it is showing.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickConfirmListener implements View.OnClickListener {
    public final Function3 onPick;
    public final DataPickDialog owner;

    public DatePickConfirmListener(Function3 onPick, DataPickDialog owner) {
        this.onPick = onPick;
        this.owner = owner;
    }

    public final void onClick(View it) {
        final Function3 onPick = this.onPick;
        final DataPickDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(onPick, "$onPick");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // DatePicker months start at 0, so adding 1 gives the calendar month; picker month 0
        // reaches the callback as 1 for January.
        onPick.invoke(owner.binding.datePicker.getYear(), owner.binding.datePicker.getMonth() + 1, owner.binding.datePicker.getDayOfMonth());
        ViewDialog dialog = owner.dialog;
        if (dialog != null && dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
