/*
 * Stateless callback shared through INSTANCE. It casts its argument to Boolean, which throws for
 * other types, and returns null, so it takes no action on the value.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;

import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;

public final class SettingBillFormatCallback implements Function1 {
    public static final SettingBillFormatCallback INSTANCE = new SettingBillFormatCallback();

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        return null;
    }
}
