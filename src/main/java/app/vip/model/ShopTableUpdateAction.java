/*
 * Kotlin callback that stores the received table in a shared ObjectRef, so the caller can read it
 * after the call. It also stamps the table repository's sourceChangedTimeLiveData with the current
 * time to notify its observers. The untyped invoke casts its argument and returns Unit.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ShopTableUpdateAction extends Lambda implements Function1 {
    public final ObjectRef<ShopTableDto> resultShopTable;
    public final AntiOrderService antiOrderService;

    public ShopTableUpdateAction(ObjectRef<ShopTableDto> resultShopTable, AntiOrderService antiOrderService) {
        super(1);
        this.resultShopTable = resultShopTable;
        this.antiOrderService = antiOrderService;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ShopTableDto) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ShopTableDto shopTableDto) {
        resultShopTable.element = shopTableDto;
        antiOrderService.shopTableRepo.sourceChangedTimeLiveData.setValue(System.currentTimeMillis());
    }
}
