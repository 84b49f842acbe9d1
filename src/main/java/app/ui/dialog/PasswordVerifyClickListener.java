/*
 * A send-code click handler for PasswordDialog. When verification is required, it shows a progress
 * dialog and launches an SMS captcha request for the member id and phone number in the view
 * model's scope. ViewModelTimestampAction, ToastMessageAction and ShutdownAction handle success,
 * failure and the final step respectively.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.bean.util.PosHelper;
import app.mvvm.tasks.SmsCaptchaTaskKt;

import com.dramelio.recopos.mvvm.viewmodel.VipUpdatePasswordViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Without verification the click is ignored entirely: no progress dialog and no request.
        if (host.verificationRequired) {
            PosHelper.showProgressDialog(activity);
            if (viewModel != null) {
                String str = host.id;
                String str2 = host.phoneNum;
                // This success action receives both the view model and the dialog, unlike the
                // shared failure and final singletons.
                ViewModelTimestampAction viewModelTimestampAction = new ViewModelTimestampAction(viewModel, host);
                ToastMessageAction toastMessageAction = ToastMessageAction.INSTANCE;
                ShutdownAction shutdownAction = ShutdownAction.INSTANCE;
                Intrinsics.checkNotNullParameter(str, "id");
                Intrinsics.checkNotNullParameter(str2, "phoneNum");
                Intrinsics.checkNotNullParameter(viewModelTimestampAction, "onSuccess");
                Intrinsics.checkNotNullParameter(toastMessageAction, "onFail");
                Intrinsics.checkNotNullParameter(shutdownAction, "onFinal");
                // launch returns immediately and the captcha task runs later. viewModelScope
                // cancels it if the view model is cleared before it completes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SmsCaptchaTaskKt.smsCaptchaTask(str, str2, viewModelTimestampAction, toastMessageAction, shutdownAction, continuation));
            }
        }
    }
}
