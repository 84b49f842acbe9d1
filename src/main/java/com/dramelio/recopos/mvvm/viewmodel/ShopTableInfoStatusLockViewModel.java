/*
 * Forwards table selections from ShopTableViewModel to TableStatusSetter, passing itself along
 * with the selected table, position and repository. The constructor is private, so instances come
 * only from the nested factory, which reuses the tableModel repository of the given
 * ShopTableViewModel.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.mvvm.tasks.TableStatusSetter;
import app.vip.model.ShopTableRepository;

public class ShopTableInfoStatusLockViewModel extends ViewModel implements ShopTableViewModel.TableSelectListener {

    public ShopTableRepository tableRepository;
    public ShopTableViewModel shopTableViewModel;

    private ShopTableInfoStatusLockViewModel(ShopTableViewModel shopTableViewModel, ShopTableRepository tableRepository) {
        this.shopTableViewModel = shopTableViewModel;
        this.tableRepository = tableRepository;
    }

    @Override
    public void onTableSelected(MutableLiveData selectedTable, int position, ShopTableRepository tableRepository) {
        TableStatusSetter.setTableStatus(this,selectedTable, position,tableRepository);
    }

    public static class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        public ShopTableViewModel shopTableViewModel;

        public ViewModelFactory(ShopTableViewModel shopTableViewModel) {
            this.shopTableViewModel = shopTableViewModel;
        }

        @Override
        public @NonNull
        <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            if (modelClass.isAssignableFrom(ShopTableInfoStatusLockViewModel.class)) {
                // Only requests assignable from this class get the two-argument constructor.
                return (T) new ShopTableInfoStatusLockViewModel(shopTableViewModel,
                        shopTableViewModel.tableModel);
            }
            // Any other class falls back to NewInstanceFactory, which needs a public no-argument
            // constructor.
            return super.create(modelClass);
        }
    }
}
