/*
 * Process-wide singleton LiveData holding one shop table. The table is either posted as given or
 * reloaded from the database by id and then posted to main-thread observers.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshInfoFragmentIfCheckLiveData extends LiveData<ShopTableDto> {
    public static final RefreshInfoFragmentIfCheckLiveData INSTANCE = new RefreshInfoFragmentIfCheckLiveData();

    private RefreshInfoFragmentIfCheckLiveData() {
    }

    public final void postShopTable(ShopTableDto tableDto) {
        super.postValue(tableDto);
    }

    public final void loadShopTable(String tableId) {
        Intrinsics.checkNotNullParameter(tableId, "tableId");
        ShopTableRepository repository = ShopTableRepository.getInstance();
        // Clears the DAO's cached entities so that load returns the current row rather than a
        // cached instance.
        repository.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = repository.shopTableDtoDao.load(tableId);
        // If no row has this id, null is posted.
        super.postValue(shopTableDto);
    }
}
