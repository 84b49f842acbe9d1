/*
 * Kotlin predicate that returns true for a Product whose isOnHold flag equals 1, and false for any
 * other value.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.jvm.functions.Function1;

public final class OnHoldPredicate implements Function1 {
    public static final OnHoldPredicate INSTANCE = new OnHoldPredicate();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Product) obj).getIsOnHold() == 1);
    }
}
