/*
 * No-argument callback for PasswordDialog. It shows a long toast with the privacy message and then
 * dismisses the owner's dialog if it is showing; invoke runs this and returns Unit.
 */
package app.ui.dialog;

import android.content.Context;

import com.dramelio.recopos.R;

import app.business.AppHelper;
import app.core.BaseApplication;
import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToastDismissAction extends Lambda implements Function0 {
    public final PasswordDialog owner;

    public ToastDismissAction(PasswordDialog owner) {
        super(0);
        this.owner = owner;
    }

    public final void showToastAndDismiss() {
        Context context = BaseApplication.appContext;
        ToastUtils.showLongToast(AppHelper.getStringById(R.string.toast_privacy));
        // The isShowing guard means a call after the dialog has closed only shows the toast.
        if (this.owner.dialog.isShowing()) {
            this.owner.dialog.dismiss();
        }
    }

    @Override
    public Object invoke() {
        showToastAndDismiss();
        return Unit.INSTANCE;
    }
}
