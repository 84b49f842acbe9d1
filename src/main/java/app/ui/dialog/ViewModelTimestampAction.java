/*
 * Starts the resend countdown of PasswordDialog. It stores the start time in the
 * VipUpdatePasswordViewModel and then starts the dialog's countdown.
 */
package app.ui.dialog;

import com.dramelio.recopos.mvvm.viewmodel.VipUpdatePasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelTimestampAction extends Lambda<Unit> implements Function0<Unit> {
    public final VipUpdatePasswordViewModel viewModel;
    public final PasswordDialog owner;

    public ViewModelTimestampAction(VipUpdatePasswordViewModel viewModel, PasswordDialog passwordDialog) {
        super(0);
        this.viewModel = viewModel;
        this.owner = passwordDialog;
    }

    @Override
    public Unit invoke() {
        // The start time is written before the countdown starts, and the countdown always starts
        // from the full countdownMillis rather than from a remaining amount.
        this.viewModel.countDownStartTime = System.currentTimeMillis();
        PasswordDialog passwordDialog = this.owner;
        passwordDialog.startCountdown(passwordDialog.countdownMillis);
        return Unit.INSTANCE;
    }
}
