/*
 * Process-wide singleton LiveData holding one shop table, either posted directly or reloaded from
 * the database by its uuid. Observers receive each value on the main thread.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.jvm.internal.Intrinsics;

public final class AntiShopTableLiveData extends LiveData<ShopTableDto> {
    public static final AntiShopTableLiveData INSTANCE = new AntiShopTableLiveData();

    private AntiShopTableLiveData() {
    }

    public final void postShopTable(ShopTableDto tableDto) {
        super.postValue(tableDto);
    }

    public final void loadShopTable(String tableUuid) {
        Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
        ShopTableRepository repository = ShopTableRepository.getInstance();
        // Clears the DAO's cached entities so that load reads the row again instead of returning a
        // stale cached object.
        repository.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = repository.shopTableDtoDao.load(tableUuid);
        // If no row matches, null is posted.
        super.postValue(shopTableDto);
    }
}
