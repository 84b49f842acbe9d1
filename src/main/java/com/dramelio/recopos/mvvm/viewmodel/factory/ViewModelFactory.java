package com.dramelio.recopos.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.vip.model.OrderRepository;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundViewModel;

/**
 * Shared factory (callers create {@link #instance} once) that hands ShopTableRefundViewModel the
 * OrderRepository singleton; other classes get the default no-argument creation.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public static ViewModelFactory instance;

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ShopTableRefundViewModel.class)) {
            return (T) new ShopTableRefundViewModel(OrderRepository.getInstance());
        }
        return super.create(modelClass);
    }
}
