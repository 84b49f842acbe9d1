/*
 * A Kotlin one-argument lambda run with a selected table. It stamps the table repository's
 * updateFromLanLiveData with the current time, posts the table to the shared checked-table
 * LiveData, and then passes the table to the wrapped callback.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.SetCheckedShopTableLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.vip.model.ShopTableRepository;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopTableSelectCallback extends Lambda implements Function1 {
    public final Function1<? super ShopTableDto, Unit> onComplete;

    //region --method--
    public ShopTableSelectCallback(Function1<? super ShopTableDto, Unit> onComplete) {
        super(1);
        this.onComplete = onComplete;
    }
    //endregion

    @Override
    public Object invoke(Object p1) {
        invoke((ShopTableDto) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ShopTableDto p1) {
        Intrinsics.checkNotNullParameter(p1, "dto");
        // setValue requires the main thread, so this lambda must be invoked there.
        ShopTableRepository.getInstance().updateFromLanLiveData.setValue(System.currentTimeMillis());
        SetCheckedShopTableLiveData.INSTANCE.postShopTable(p1);
        // The wrapped callback runs last, after both LiveData updates are issued.
        onComplete.invoke(p1);
    }
}
