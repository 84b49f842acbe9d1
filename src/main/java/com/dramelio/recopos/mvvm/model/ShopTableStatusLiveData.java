/*
 * Singleton LiveData holding every shop table row. It reloads the full table list each time it
 * becomes active, so an observer that starts up gets current statuses.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShopTableStatusLiveData extends LiveData<List<? extends ShopTableDto>> {
    public static final ShopTableStatusLiveData INSTANCE = new ShopTableStatusLiveData();

    private ShopTableStatusLiveData() {
    }

    public final void loadAllShopTables() {
        // Loads all rows without a filter. This runs in onActive, which LiveData calls on the main
        // thread.
        List<ShopTableDto> tables = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
        super.postValue(tables);
    }

    @Override
    public List<? extends ShopTableDto> getValue() {
        List<? extends ShopTableDto> value = super.getValue();
        // Throws NullPointerException if read before the first posted list has been dispatched.
        Intrinsics.checkNotNull(value);
        return value;
    }

    @Override
    public void onActive() {
        super.onActive();
        loadAllShopTables();
    }
}
