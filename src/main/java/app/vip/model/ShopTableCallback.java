/*
 * Kotlin Function1 callback that stores a received ShopTableDto in a shared ObjectRef. It then
 * sets the shop table repository's sourceChangedTimeLiveData to the current time in milliseconds,
 * so observers of that LiveData receive a new value.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ShopTableCallback extends Lambda implements Function1 {
    public final Ref.ObjectRef<ShopTableDto> resultShopTable;
    public final AntiOrderService service;

    @Override
    public Object invoke(Object o) {
        invoke((ShopTableDto) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ShopTableDto shopTableDto) {
        Intrinsics.checkNotNullParameter(shopTableDto, "it");
        this.resultShopTable.element = shopTableDto;
        // MutableLiveData.setValue must run on the main thread, so this callback has to be invoked
        // there.
        this.service.shopTableRepo.sourceChangedTimeLiveData.setValue(Long.valueOf(System.currentTimeMillis()));
    }

    public ShopTableCallback(Ref.ObjectRef<ShopTableDto> objectRef, AntiOrderService antiOrderService) {
        super(1);
        this.resultShopTable = objectRef;
        this.service = antiOrderService;
    }
}
