/*
 * Kotlin one-argument predicate that casts its argument to ShopTableDto and returns whether that
 * table's current book id is non-empty; one shared instance is exposed as INSTANCE.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.check.util.AppUtils;

import kotlin.jvm.functions.Function1;

public final class CurrentBookPredicate implements Function1 {
    public static final CurrentBookPredicate INSTANCE = new CurrentBookPredicate();

    @Override
    public final Object invoke(Object obj) {
        return AppUtils.isNotEmpty(((ShopTableDto) obj).getCurrentBookId());
    }
}
