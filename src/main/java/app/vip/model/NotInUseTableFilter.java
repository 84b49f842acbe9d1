/*
 * Shared Kotlin predicate that keeps a ShopTableDto only when PosHelper.hasSettledSplitOrders
 * returns false for it.
 */
package app.vip.model;

import app.bean.util.PosHelper;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.jvm.functions.Function1;

public final class NotInUseTableFilter implements Function1 {
    public static final NotInUseTableFilter instance =  new NotInUseTableFilter();
    
    @Override  public final Object invoke(Object it) {
        return !PosHelper.hasSettledSplitOrders((ShopTableDto) it);
    }
}
