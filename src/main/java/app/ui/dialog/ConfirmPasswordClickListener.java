package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.mvvm.tasks.MemberInfoUpdateTask;
import app.util.ToastUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.viewmodel.VipUpdatePasswordViewModel;

import i.u.b.Function1;
import i.u.c.Intrinsics;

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
        Intrinsics.h(host, "this$0");
        Intrinsics.h(activity, "$activity");
        Intrinsics.h(onConfirm, "$onConfirm");
        if (!Intrinsics.c(host.binding.passwordInput.getText().toString(), host.binding.confirmPasswordInput.getText().toString())) {
            View passwordLayout = host.binding.passwordLayout;
            Intrinsics.g(passwordLayout, "binding.llPwd");
            Intrinsics.i(passwordLayout, "$receiver");
            passwordLayout.setBackgroundResource(R.drawable.app_vip_pwd_bg_alert);
            View confirmPasswordLayout = host.binding.confirmPasswordLayout;
            Intrinsics.g(confirmPasswordLayout, "binding.llPwd2");
            Intrinsics.i(confirmPasswordLayout, "$receiver");
            confirmPasswordLayout.setBackgroundResource(R.drawable.app_vip_pwd_bg_alert);
            Context appContext = BaseApplication.context;
            ToastUtil.showShortToast(AppHelper.getStringById(R.string.app_tip_reset_password_fail_2));
            return;
        }
        if (host.verificationRequired) {
            if (viewModel != null) {
                PosHelper.showProgressDialog(activity);
                String strMd5 = AppUtils.md5Hex(host.binding.passwordInput.getText().toString());
                String str = host.id;
                String string = host.binding.verificationCodeInput.getText().toString();
                ToastDismissAction toastDismissAction = new ToastDismissAction(host);
                ShowToastFunction showToastFunction = ShowToastFunction.INSTANCE;
                OnFinalCallback onFinalCallback = OnFinalCallback.INSTANCE;
                Intrinsics.h(str, "id");
                Intrinsics.h(toastDismissAction, "onSuccess");
                Intrinsics.h(showToastFunction, "onFail");
                f.b.t.a.m0(ViewModelKt.getViewModelScope(viewModel), null, null, new MemberInfoUpdateTask(str, null, strMd5, string, null, toastDismissAction, showToastFunction, onFinalCallback, null), 3, null);
                onConfirm.invoke(host.binding.passwordInput.getText().toString());
                return;
            }
            return;
        }
        if (host.dialog.isShowing()) {
            host.dialog.dismiss();
        }
        onConfirm.invoke(host.binding.passwordInput.getText().toString());
    }
}
