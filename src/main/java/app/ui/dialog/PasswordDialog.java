/*
 * A modal dialog for setting a member password, optionally guarded by an SMS verification code.
 * The constructor inflates the layout and wraps it in a fixed-width ViewDialog. It restores any
 * running resend countdown from the view model, wires watchers and listeners to the fields and
 * buttons, and shows the dialog. Text watchers recompute isSubmitEnabled on each edit. Send-code
 * and confirm clicks go to PasswordVerifyClickListener and ConfirmPasswordClickListener, which
 * read binding, id and verificationRequired back from this object. The countdown lives in
 * countDownTimer and is driven by VerificationCountDownTimer.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;

import app.business.AppHelper;
import app.ui2.ViewDialog;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogVipPasswordBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipUpdatePasswordViewModel;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordDialog {
    /**
     * This is null until startCountdown creates a timer. Each later call replaces the reference
     * with a new timer.
     */
    public CountDownTimer countDownTimer;
    /**
     * This toggles the phone row, the code field, the countdown logic, the code-length rule in
     * isSubmitEnabled and the confirm path that sends a server request.
     */
    public final boolean verificationRequired;
    public final String id;
    public final String phoneNum;
    public final DialogVipPasswordBinding binding;
    public final ViewDialog dialog;
    /**
     * This is the full resend window: 60000 ms, or 60 seconds.
     */
    public final long countdownMillis = 60000;

    /**
     * Constructing the object shows the dialog, so callers must not call show themselves. The
     * model may be null. A null model is treated as a countdown start of 0, and the confirm and
     * send-code listeners then send no request.
     */
    public PasswordDialog(Activity activity, String title, VipUpdatePasswordViewModel model, boolean verificationRequired, String id, String phoneNum, Function1<? super String, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(phoneNum, "phoneNum");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.verificationRequired = verificationRequired;
        this.id = id;
        this.phoneNum = phoneNum;
        DialogVipPasswordBinding dialogVipPasswordBindingInflate = DialogVipPasswordBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(dialogVipPasswordBindingInflate, "inflate(activity.layoutInflater)");
        this.binding = dialogVipPasswordBindingInflate;
        ViewDialog viewDialog = new ViewDialog(activity, dialogVipPasswordBindingInflate.getRoot(), Gravity.CENTER);
        // The dialog can't be cancelled with back or by an outside tap. Outside touches go to
        // RootCloseCallback instead.
        viewDialog.dialog.setOnTouchOutsideListener(new RootCloseCallback(this));
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        // The width is 480 dp converted to pixels, and the height fills the parent. The size must
        // be set before applyConfig, which applies it.
        viewDialog.setSize(ExtUtilKt.dpToPx(480), ViewGroup.LayoutParams.MATCH_PARENT);
        viewDialog.applyConfig();
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b\u2026_PARENT)\n        .build()");
        this.dialog = viewDialog;
        dialogVipPasswordBindingInflate.titleText.setText(title);
        dialogVipPasswordBindingInflate.phoneRow.setVisibility(verificationRequired ? View.VISIBLE : View.GONE);
        dialogVipPasswordBindingInflate.verificationCodeLayout.setVisibility(verificationRequired ? View.VISIBLE : View.GONE);
        // countDownStartTime is kept on the view model, so a reopened dialog resumes the countdown
        // begun by an earlier send.
        long expirationInMills = model != null ? model.countDownStartTime : 0L;
        if (verificationRequired) {
            // Remaining time is 60000 minus the elapsed time. For example, a send 15000 ms ago
            // leaves 45000 > 1000, so the button stays disabled for 45 s. With a null model the
            // start is 0, the result is hugely negative, and sending is enabled.
            long j = this.countdownMillis - (System.currentTimeMillis() - expirationInMills);
            // A remainder of one second or less is treated as finished. This avoids starting a
            // timer that would tick no more than once.
            if (j > 1000) {
                dialogVipPasswordBindingInflate.sendCodeButton.setEnabled(false);
                startCountdown(j);
            } else {
                dialogVipPasswordBindingInflate.sendCodeButton.setEnabled(true);
                dialogVipPasswordBindingInflate.sendCodeButton.setText(AppHelper.getStringById(R.string.app_send));
            }
        }
        TextView textView = dialogVipPasswordBindingInflate.passwordInput;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.etPwd");
        // Each edit resets the row's background to the normal drawable, which clears the alert set
        // by ConfirmPasswordClickListener on a mismatch. It also shows the clear button only while
        // the field has text.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                CharSequence text = PasswordDialog.this.binding.passwordInput.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etPwd.text");
                if (text.length() > 0) {
                    PasswordDialog.this.binding.clearPasswordButton.setVisibility(View.VISIBLE);
                } else {
                    PasswordDialog.this.binding.clearPasswordButton.setVisibility(View.GONE);
                }
                View passwordLayout = PasswordDialog.this.binding.passwordLayout;
                Intrinsics.checkNotNullExpressionValue(passwordLayout, "binding.llPwd");
                Intrinsics.checkParameterIsNotNull(passwordLayout, "$receiver");
                passwordLayout.setBackgroundResource(R.drawable.app_vip_pwd_bg);
                PasswordDialog passwordDialog = PasswordDialog.this;
                passwordDialog.binding.confirmButton.setEnabled(PasswordDialog.isSubmitEnabled(passwordDialog));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        dialogVipPasswordBindingInflate.clearPasswordButton.setOnClickListener(new ClearInputClickListener(this));
        TextView textView2 = dialogVipPasswordBindingInflate.confirmPasswordInput;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.etPwd2");
        // This mirrors the password watcher for the confirmation field, with its own clear button
        // and background row.
        textView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                CharSequence text = PasswordDialog.this.binding.confirmPasswordInput.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etPwd2.text");
                if (text.length() > 0) {
                    PasswordDialog.this.binding.clearConfirmPasswordButton.setVisibility(View.VISIBLE);
                } else {
                    PasswordDialog.this.binding.clearConfirmPasswordButton.setVisibility(View.GONE);
                }
                View confirmPasswordLayout = PasswordDialog.this.binding.confirmPasswordLayout;
                Intrinsics.checkNotNullExpressionValue(confirmPasswordLayout, "binding.llPwd2");
                Intrinsics.checkParameterIsNotNull(confirmPasswordLayout, "$receiver");
                confirmPasswordLayout.setBackgroundResource(R.drawable.app_vip_pwd_bg);
                PasswordDialog passwordDialog = PasswordDialog.this;
                passwordDialog.binding.confirmButton.setEnabled(PasswordDialog.isSubmitEnabled(passwordDialog));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        dialogVipPasswordBindingInflate.clearConfirmPasswordButton.setOnClickListener(new ClearTextListener(this));
        TextView textView3 = dialogVipPasswordBindingInflate.verificationCodeInput;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.etVerificationCode");
        // Unlike the password watchers, this one re-evaluates the confirm button before resetting
        // the code row's background.
        textView3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                PasswordDialog passwordDialog = PasswordDialog.this;
                passwordDialog.binding.confirmButton.setEnabled(PasswordDialog.isSubmitEnabled(passwordDialog));
                View verificationCodeLayout = PasswordDialog.this.binding.verificationCodeLayout;
                Intrinsics.checkNotNullExpressionValue(verificationCodeLayout, "binding.llVerificationCode");
                Intrinsics.checkParameterIsNotNull(verificationCodeLayout, "$receiver");
                verificationCodeLayout.setBackgroundResource(R.drawable.app_vip_pwd_bg);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        dialogVipPasswordBindingInflate.cancelButton.setOnClickListener(new StopClickListener(this));
        dialogVipPasswordBindingInflate.sendCodeButton.setOnClickListener(new PasswordVerifyClickListener(this, activity, model));
        dialogVipPasswordBindingInflate.confirmButton.setOnClickListener(new ConfirmPasswordClickListener(this, model, activity, onConfirm));
        // The dismiss listener is attached after all other wiring. Whatever TimerDismissListener
        // does runs on every dismissal, including the one from the confirm path.
        this.dialog.dialog.setOnDismissListener(new TimerDismissListener(this));
        // With verification the IME shows Next, so the keyboard offers to move on from the
        // confirmation field. Without it, the keyboard shows Done.
        if (verificationRequired) {
            dialogVipPasswordBindingInflate.confirmPasswordInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        } else {
            dialogVipPasswordBindingInflate.confirmPasswordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        dialogVipPasswordBindingInflate.confirmPasswordInput.setOnEditorActionListener(new EditorActionListener(this));
        dialogVipPasswordBindingInflate.passwordInput.setOnKeyListener(new EnterKeyListener(this));
        dialogVipPasswordBindingInflate.confirmPasswordInput.setOnKeyListener(new ConfirmPasswordEnterKeyListener(this));
        // The dialog was built just above, so the guard only matters if applyConfig or the wrapper
        // already showed it.
        if (this.dialog.isShowing()) {
            return;
        }
        this.dialog.show();
    }

    // Both passwords must be 6 characters; the verification code (when required) must be 4
    public static final boolean isSubmitEnabled(PasswordDialog p) {
        // The blank checks reject all-whitespace input. For example, six spaces has length 6 but
        // is blank, so the confirm button stays disabled. A seventh character also disables it,
        // because the lengths must be exactly 6.
        Editable passwordText = p.binding.passwordInput.getText();
        Intrinsics.checkNotNullExpressionValue(passwordText, "binding.etPwd.text");
        boolean hasPassword = !StringsKt.isBlank(passwordText);
        boolean enabled = false;
        if (hasPassword) {
            Editable confirmText = p.binding.confirmPasswordInput.getText();
            Intrinsics.checkNotNullExpressionValue(confirmText, "binding.etPwd2.text");
            // The code rule is skipped when no verification is required, so only the two password
            // lengths count.
            if (!StringsKt.isBlank(confirmText) && p.binding.passwordInput.getText().length() == 6 && p.binding.confirmPasswordInput.getText().length() == 6 && (!p.verificationRequired || p.binding.verificationCodeInput.length() == 4)) {
                enabled = true;
            }
        }
        return enabled;
    }

    public final void startCountdown(long millisInFuture) {
        // The button is disabled before the timer exists. If no timer is started, the button stays
        // disabled until something else re-enables it.
        this.binding.sendCodeButton.setEnabled(false);
        // A new timer is built whenever verification is on or more than one second remains.
        // Otherwise the existing timer, if any, is started again with its original duration.
        if (this.verificationRequired || millisInFuture > 1000) {
            this.countDownTimer = new VerificationCountDownTimer(millisInFuture, this);
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
