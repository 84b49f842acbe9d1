/*
 * A Kotlin no-argument lambda that copies the booking record's formatted deposit string into the
 * deposit text view of the booking add/edit screen.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.BookTableRecordAddOrEditActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DepositFormatTextUpdater extends Lambda implements Function0 {
    public final BookTableRecordAddOrEditActivity activity;

    @Override
    public Object invoke() {
        // Does the work in invoke2 and returns Unit.INSTANCE, because Function0 must return an
        // Object.
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity = this.activity;
        bookTableRecordAddOrEditActivity.Binding.depositText.setText(bookTableRecordAddOrEditActivity.getViewModel().bookingRecord.getFormatDepositStr());
    }

    public DepositFormatTextUpdater(BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        // The arity of 0 passed to Lambda matches Function0.
        super(0);
        this.activity = bookTableRecordAddOrEditActivity;
    }
}
