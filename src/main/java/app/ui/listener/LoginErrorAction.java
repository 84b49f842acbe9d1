package app.ui.listener;

import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;

import app.bean.util.PosHelper;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback of LoginViewModel.clearTableData and of PrintClickListener's print: closes the
 * progress dialog and shows the error message. The callback may run off the main thread, so both
 * are posted to the UI thread.
 */
public final class LoginErrorAction implements Function1<String, Unit> {
    public static final LoginErrorAction INSTANCE = new LoginErrorAction();

    @Override
    public Unit invoke(String msg) {
        UIThreadUtil.INSTANCE.postUI(() -> {
            PosHelper.dismissProgressDialog();
            ToastUtils.showShortToast(msg);
        });
        return Unit.INSTANCE;
    }
}
