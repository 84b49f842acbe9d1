package app.ui.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancels the invoice dialog's countdown when the dialog closes, so the timer stops ticking; a
 * dialog with no timer is skipped.
 */
public final class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final InvoiceDialogHolder owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        InvoiceDialogHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CountDownTimer countDownTimer = owner.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public TimerDismissListener(InvoiceDialogHolder owner) {
        this.owner = owner;
    }
}
