/*
 * A countdown that holds PasswordDialog's send-code button disabled. It ticks once per second,
 * relabels the button with the seconds left, and on finish re-enables it with the send label.
 */
package app.ui.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.business.AppHelper;
import app.response.util.FormatUtils;

import com.dramelio.recopos.R;

public final class VerificationCountDownTimer extends CountDownTimer {
    public final PasswordDialog owner;

    public VerificationCountDownTimer(long millisInFuture, PasswordDialog owner) {
        // The interval is 1000 ms, so onTick fires about once a second until millisInFuture runs
        // out.
        super(millisInFuture, 1000L);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // This restores exactly the state the constructor of PasswordDialog sets when no countdown
        // is pending.
        this.owner.binding.sendCodeButton.setEnabled(true);
        this.owner.binding.sendCodeButton.setText(AppHelper.getStringById(R.string.app_send));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.owner.binding.sendCodeButton;
        String stringById = AppHelper.getStringById(R.string.x76);
        // Seconds use integer division, so 45999 ms shows as 45. The value is the only format
        // argument, filled into the R.string.x76 template on the button.
        FormatUtils.formatToView(new Object[]{Long.valueOf(millisUntilFinished / 1000)}, 1, stringById, "format(format, *args)", textView);
    }
}
