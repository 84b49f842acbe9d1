/*
 * A confirm-button handler for PasswordDialog. It first requires the password and confirmation
 * fields to match. If they differ, it paints both rows with the alert background and shows a
 * toast. If they match and a verification code is required, it launches a member-info update task
 * in the view model's scope with the hashed password and the entered code. The progress dialog it
 * shows is closed by OnFinalCallback. Without verification, it dismisses the dialog and hands the
 * plain password to onConfirm.
 */
package app.ui.dialog;

import app.ui.listener.ToastShowFunction;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.mvvm.tasks.MemberInfoUpdateTaskKt;
import app.util.ToastUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.viewmodel.VipUpdatePasswordViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmPasswordClickListener implements View.OnClickListener {
    public final PasswordDialog host;
    public final VipUpdatePasswordViewModel viewModel;
    public final Activity activity;
    public final Function1 onConfirm;

    public ConfirmPasswordClickListener(PasswordDialog host, VipUpdatePasswordViewModel viewModel, Activity activity, Function1 onConfirm) {
        this.host = host;
        this.viewModel = viewModel;
        this.activity = activity;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View view) {
        PasswordDialog host = this.host;
        VipUpdatePasswordViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        Function1 onConfirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        // The comparison is an exact string match. Leading or trailing spaces count, and an empty
        // pair counts as matching. The alert backgrounds stay until a text watcher in
        // PasswordDialog resets them on the next edit.
        if (!Intrinsics.areEqual(host.binding.passwordInput.getText().toString(), host.binding.confirmPasswordInput.getText().toString())) {
            View passwordLayout = host.binding.passwordLayout;
            Intrinsics.checkNotNullExpressionValue(passwordLayout, "binding.llPwd");
            Intrinsics.checkParameterIsNotNull(passwordLayout, "$receiver");
            passwordLayout.setBackgroundResource(R.drawable.app_vip_pwd_bg_alert);
            View confirmPasswordLayout = host.binding.confirmPasswordLayout;
            Intrinsics.checkNotNullExpressionValue(confirmPasswordLayout, "binding.llPwd2");
            Intrinsics.checkParameterIsNotNull(confirmPasswordLayout, "$receiver");
            confirmPasswordLayout.setBackgroundResource(R.drawable.app_vip_pwd_bg_alert);
            Context appContext = BaseApplication.context;
            ToastUtils.showShortToast(AppHelper.getStringById(R.string.app_tip_reset_password_fail_2));
            return;
        }
        if (host.verificationRequired) {
            // With verification required but no view model, the click does nothing: no request, no
            // callback, no dismissal.
            if (viewModel != null) {
                PosHelper.showProgressDialog(activity);
                // Only the hash from AppUtils.md5Hex is sent to the update task. The raw password
                // is still what onConfirm receives below.
                String strMd5 = AppUtils.md5Hex(host.binding.passwordInput.getText().toString());
                String memberId = host.id;
                String verificationCode = host.binding.verificationCodeInput.getText().toString();
                ToastDismissAction toastDismissAction = new ToastDismissAction(host);
                ToastShowFunction showToastFunction = ToastShowFunction.INSTANCE;
                OnFinalCallback onFinalCallback = OnFinalCallback.INSTANCE;
                Intrinsics.checkNotNullParameter(memberId, "id");
                Intrinsics.checkNotNullParameter(toastDismissAction, "onSuccess");
                Intrinsics.checkNotNullParameter(showToastFunction, "onFail");
                // launch returns at once and the task runs later in viewModelScope, which is
                // cancelled when the view model is cleared. ToastDismissAction handles success and
                // ToastShowFunction handles failure. OnFinalCallback closes the progress dialog
                // opened above.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MemberInfoUpdateTaskKt.memberInfoUpdateTask(memberId, null, strMd5, verificationCode, null, toastDismissAction, showToastFunction, onFinalCallback, continuation));
                // This runs right after the launch, before the update task reports any result, so
                // onConfirm cannot tell whether the server accepted the change. The dialog is not
                // dismissed on this path.
                onConfirm.invoke(host.binding.passwordInput.getText().toString());
                return;
            }
            return;
        }
        // The dialog is dismissed before onConfirm, so the callback runs with the dialog already
        // closed.
        if (host.dialog.isShowing()) {
            host.dialog.dismiss();
        }
        onConfirm.invoke(host.binding.passwordInput.getText().toString());
    }
}
