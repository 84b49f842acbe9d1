package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.activity.MainActivity$LoginRedirect;

import app.util.ActivityStack;

public final class LoginRedirectRunnable implements Runnable {
    public static final LoginRedirectRunnable INSTANCE = new LoginRedirectRunnable();

    @Override
    public final void run() {
        int i = MainActivity$LoginRedirect.DEFAULT_INDEX;
        ActivityStack.startActivity(LoginActivity.class);
    }
}
