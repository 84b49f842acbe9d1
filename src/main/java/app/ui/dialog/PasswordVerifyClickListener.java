package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.bean.util.PosHelper;
import app.mvvm.tasks.SmsCaptchaTask;

import com.dramelio.recopos.mvvm.viewmodel.VipUpdatePasswordViewModel;

import i.u.c.Intrinsics;

public final class PasswordVerifyClickListener implements View.OnClickListener {
    public final PasswordDialog host;
    public final Activity activity;
    public final VipUpdatePasswordViewModel viewModel;

    public PasswordVerifyClickListener(PasswordDialog host, Activity activity, VipUpdatePasswordViewModel viewModel) {
        this.host = host;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        PasswordDialog host = this.host;
        Activity activity = this.activity;
        VipUpdatePasswordViewModel viewModel = this.viewModel;
        Intrinsics.h(host, "this$0");
        Intrinsics.h(activity, "$activity");
        if (host.verificationRequired) {
            PosHelper.showProgressDialog(activity);
            if (viewModel != null) {
                String str = host.id;
                String str2 = host.phoneNum;
                ViewModelTimestampAction viewModelTimestampAction = new ViewModelTimestampAction(viewModel, host);
                ToastMessageAction toastMessageAction = ToastMessageAction.INSTANCE;
                ShutdownAction shutdownAction = ShutdownAction.INSTANCE;
                Intrinsics.h(str, "id");
                Intrinsics.h(str2, "phoneNum");
                Intrinsics.h(viewModelTimestampAction, "onSuccess");
                Intrinsics.h(toastMessageAction, "onFail");
                Intrinsics.h(shutdownAction, "onFinal");
                f.b.t.a.m0(ViewModelKt.getViewModelScope(viewModel), null, null, new SmsCaptchaTask(str, str2, viewModelTimestampAction, toastMessageAction, shutdownAction, null), 3, null);
            }
        }
    }
}
