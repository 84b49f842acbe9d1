package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.bean.util.PosHelper;

import kotlin.jvm.functions.Function1;

public final class NotEmptyTablePredicate implements Function1 {
    public static final NotEmptyTablePredicate INSTANCE = new NotEmptyTablePredicate();

    // Filters out tables that have settled split orders
    @Override
    public final Object invoke(Object obj) {
        // Any argument other than a ShopTableDto throws ClassCastException.
        ShopTableDto table = (ShopTableDto) obj;

        // Return the logical inverse of having settled orders
        return Boolean.valueOf(!PosHelper.hasSettledSplitOrders(table));
    }
}
