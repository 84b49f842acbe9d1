package com.dramelio.recopos.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableStatusViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

/**
 * Shared factory (callers create {@link #instance} once) that hands the table view models the
 * ShopTableRepository singleton; other classes get the default no-argument creation.
 */
public class InjectShopTableModelFactory extends ViewModelProvider.NewInstanceFactory {

    public static InjectShopTableModelFactory instance;

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ShopTableViewModel.class)) {
            return (T) new ShopTableViewModel(ShopTableRepository.getInstance());
        }
        if (modelClass.isAssignableFrom(ShopTableStatusViewModel.class)) {
            return (T) new ShopTableStatusViewModel(ShopTableRepository.getInstance());
        }
        return super.create(modelClass);
    }
}
