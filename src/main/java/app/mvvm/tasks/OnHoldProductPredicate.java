/*
 * A Kotlin predicate over Product that returns true only when isOnHold equals 1, so 0 or any other
 * value gives false.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.jvm.functions.Function1;

public final class OnHoldProductPredicate implements Function1 {
    public static final OnHoldProductPredicate INSTANCE = new OnHoldProductPredicate();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Product) obj).getIsOnHold() == 1);
    }
}
