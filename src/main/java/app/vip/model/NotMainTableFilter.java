/*
 * A shared Kotlin predicate that returns true for a ShopTableMergeDto that is not the main table;
 * any other argument type throws ClassCastException.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;

import kotlin.jvm.functions.Function1;

public final class NotMainTableFilter implements Function1 {
    public static final NotMainTableFilter INSTANCE = new NotMainTableFilter();

    @Override
    public final Object invoke(Object table) {
        return Boolean.valueOf(!((ShopTableMergeDto) table).isMainTable());
    }
}
