/*
 * Handles the restart login action on the login screen. It logs a warning with the user number and
 * nick name from the given UserDao, starts MainActivity through the activity stack, then finishes
 * the login activity.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;

import app.report.settlement.AppLogger;
import app.util.ActivityStack;

import kotlin.jvm.functions.Function0;

public final class RestartLoginAction implements Function0
{
    public final LoginActivity activity;
    public final UserDao userDao;

    public RestartLoginAction(LoginActivity activity, UserDao userDao)
    {
        this.activity = activity;
        this.userDao = userDao;
    }

    @Override
    public final Object invoke()
    {
        LoginActivity activity = this.activity;
        UserDao userDao = this.userDao;
        AppLogger.logWarning("\u7528\u6237\u6267\u884c\u4e86\u91cd\u542f\u767b\u9646\u64cd\u4f5c,\u767b\u5f55\u7528\u6237\u540d\u4e3a\uff1a"
                + userDao.getUserNumber() + "(" + userDao.getNickName() + ")");
        // The login activity is finished only after the main screen has been started, so the login
        // screen is not left behind it.
        ActivityStack.startActivity(MainActivity.class);
        activity.finish();
        return null;
    }
}
