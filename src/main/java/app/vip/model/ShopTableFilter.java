/*
 * Kotlin predicate singleton that keeps a ShopTableDto only when PosHelper.hasSettledSplitOrders
 * reports false for it, returning the result as a boxed Boolean.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.bean.util.PosHelper;

import kotlin.jvm.functions.Function1;

public final class ShopTableFilter implements Function1 {
    public static final ShopTableFilter INSTANCE = new ShopTableFilter();

    @Override
    public final Object invoke(Object shopTableDto) {
        return Boolean.valueOf(!PosHelper.hasSettledSplitOrders((ShopTableDto) shopTableDto));
    }

}
