/*
 * Process-wide singleton LiveData holding one shop table. The table is either posted directly or
 * reloaded from the database by uuid, and the result is delivered to observers on the main thread.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.jvm.internal.Intrinsics;

public final class SetCheckedShopTableLiveData extends LiveData<ShopTableDto> {
    public static final SetCheckedShopTableLiveData INSTANCE = new SetCheckedShopTableLiveData();

    private SetCheckedShopTableLiveData() {
    }

    public final void postShopTable(ShopTableDto tableDto) {
        super.postValue(tableDto);
    }

    public final void loadShopTable(String tableUuid) {
        Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
        ShopTableRepository repository = ShopTableRepository.getInstance();
        // Clears the DAO's cached entities so that load does not hand back a stale cached object.
        repository.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = repository.shopTableDtoDao.load(tableUuid);
        // An unknown uuid posts null.
        super.postValue(shopTableDto);
    }
}
