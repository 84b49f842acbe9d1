/*
 * Stateless runnable, shared through INSTANCE, that opens the login screen through the
 * ActivityStack helper each time it runs.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.LoginActivity;

import app.util.ActivityStack;

public final class LoginRedirectRunnable implements Runnable {
    public static final LoginRedirectRunnable INSTANCE = new LoginRedirectRunnable();

    @Override
    public final void run() {
        ActivityStack.startActivity(LoginActivity.class);
    }
}
