package app.ui.listener;

import android.widget.TextView;

import com.dramelio.recopos.databinding.ActivityBookTableRecordAddOrEditBinding;
import com.dramelio.recopos.mvvm.view.activity.BookTableRecordAddOrEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the deposit after discount on the booking edit page.
 */
public final class DepositTextUpdater extends Lambda<Unit> implements Function0<Unit> {
    public final BookTableRecordAddOrEditActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        updateDepositText();
        return Unit.INSTANCE;
    }

    public DepositTextUpdater(BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        super(0);
        this.activity = bookTableRecordAddOrEditActivity;
    }

    public final void updateDepositText() {
        TextView textView = ((ActivityBookTableRecordAddOrEditBinding) this.activity.Binding).tvDeposit;
        double deposit = this.activity.getViewModel().bookingRecord.getDeposit();
        double discount = this.activity.getViewModel().bookingRecord.getDiscount();
        // Discount is read in tenths: deposit 100.0 with discount 8.0 shows 100.0 × 0.8 = "80.0".
        // A discount of 10.0 shows the full deposit.
        textView.setText(String.valueOf(deposit * (discount / 10.0d)));
    }
}
