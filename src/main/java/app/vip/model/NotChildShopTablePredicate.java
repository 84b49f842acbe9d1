/*
 * Kotlin one-argument predicate that casts its argument to ShopTableDto and is true only for
 * tables that are not child tables; one shared instance is exposed as INSTANCE.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.jvm.functions.Function1;

public final class NotChildShopTablePredicate implements Function1 {
    public static final NotChildShopTablePredicate INSTANCE = new NotChildShopTablePredicate();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(
                !((ShopTableDto) obj).isChildShopTable()
        );
    }
}
