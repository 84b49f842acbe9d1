/*
 * Zero-argument Kotlin function that writes the booking record's formatted deposit string into the
 * activity's tvDeposit view and returns Unit. BookTableResultCallback invokes it after it sets a
 * new deposit from returned payments.
 */
package app.ui.listener;

import android.widget.TextView;

import com.dramelio.recopos.mvvm.view.activity.BookTableRecordAddOrEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DepositTextUpdater extends Lambda<Unit> implements Function0<Unit> {
    public final BookTableRecordAddOrEditActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        updateDepositText();
        return Unit.INSTANCE;
    }

    public DepositTextUpdater(BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        // super(0) gives the Kotlin Lambda base an arity of zero arguments.
        super(0);
        this.activity = bookTableRecordAddOrEditActivity;
    }

    public final void updateDepositText() {
        TextView textView = this.activity.Binding.tvDeposit;
        // Shows the record's deposit formatted the same way as in edit mode.
        textView.setText(this.activity.getViewModel().bookingRecord.getFormatDepositStr());
    }
}
