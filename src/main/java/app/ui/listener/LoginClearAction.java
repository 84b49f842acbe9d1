/*
 * A stateless callback, shared through INSTANCE, that reinitialises ShopSyncHelper's cached data
 * and returns null to its Kotlin caller.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import app.report.settlement.ShopSyncHelper;

import kotlin.jvm.functions.Function0;

public final class LoginClearAction implements Function0 {
    public static final LoginClearAction INSTANCE = new LoginClearAction();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int initialValue = LoginActivity.INITIAL_VALUE;
        ShopSyncHelper.initCacheData();
        return null;
    }
}
