/*
 * Exposes the shop table id kept in SavedStateHandle under "shopTableId", together with the list
 * of tables that ShopTableLoader derives from it.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.mvvm.tasks.ShopTableLoader;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import java.util.List;

public final class ShopTableSelectSplitViewModel extends ViewModel {

    public final LiveData<String> shopTableIdLiveData;

    public final LiveData<List<ShopTableDto>> shopTablesLiveData;

    public ShopTableSelectSplitViewModel(SavedStateHandle savedStateHandle) {
        MutableLiveData<String> stringMutableLiveData = savedStateHandle.getLiveData("shopTableId");
        shopTableIdLiveData = stringMutableLiveData;
        // The mapping runs again for each new id while shopTablesLiveData has an active observer,
        // and setting the key on the handle updates shopTableIdLiveData.
        shopTablesLiveData = Transformations.map(shopTableIdLiveData, ShopTableLoader.INSTANCE);
    }
}
