package app.ui.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancels the password dialog's countdown when the dialog closes, so the timer stops ticking; a
 * dialog with no timer is skipped.
 */
public final class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final PasswordDialog owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PasswordDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CountDownTimer countDownTimer = owner.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public TimerDismissListener(PasswordDialog owner) {
        this.owner = owner;
    }
}
