/*
 * A single shared no-argument callback that reads the pay-none mode constant of the table payment
 * screen and returns null.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderPayActivity;

import kotlin.jvm.functions.Function0;

public final class ShopTableOrderPayAction implements Function0 {
    public static final ShopTableOrderPayAction instance = new ShopTableOrderPayAction();

    @Override
    public final Object invoke() {
        int payMode = ShopTableOrderPayActivity.PAY_MODE_NONE;
        return null;
    }
}
