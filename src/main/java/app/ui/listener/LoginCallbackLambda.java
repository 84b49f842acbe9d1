/*
 * Shared stateless one-argument callback that ignores its argument, dismisses the progress dialog
 * through PosHelper and returns null.
 */
package app.ui.listener;

import app.bean.util.PosHelper;

import kotlin.jvm.functions.Function1;

public final class LoginCallbackLambda implements Function1 {
    public static final LoginCallbackLambda instance = new LoginCallbackLambda();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PosHelper.dismissProgressDialog();
        return null;
    }
}
