/*
 * A table-info view model for a free table. It can only be built through its Factory, which passes
 * in a ShopTableViewModel and that model's tableModel repository. It shares that model's
 * selectedTable LiveData and, as a TableSelectListener, hands table selections to
 * TableStatusSetter.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.mvvm.tasks.TableStatusSetter;
import app.vip.model.ShopTableRepository;

public class ShopTableInfoStatusFreeViewModel extends ViewModel implements ShopTableViewModel.TableSelectListener {

    public ShopTableViewModel shopTableViewModel;

    public ShopTableRepository shopTableRepository;

    public LiveData<ShopTableDto> shopTableLiveData;

    public static class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        public ShopTableViewModel shopTableViewModel;

        public ViewModelFactory(ShopTableViewModel shopTableViewModel) {
            this.shopTableViewModel = shopTableViewModel;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

            if (modelClass.isAssignableFrom(ShopTableInfoStatusFreeViewModel.class)) {

                // This is an unchecked cast to T. Any other class falls through to
                // NewInstanceFactory, which needs a public no-argument constructor.
                return (T) (new ShopTableInfoStatusFreeViewModel(shopTableViewModel, shopTableViewModel.tableModel));

            }

            return super.create(modelClass);

        }

    }

    /**
     * The constructor is private, so the Factory is the only way to create this view model.
     */
    private ShopTableInfoStatusFreeViewModel(ShopTableViewModel shopTableViewModel, ShopTableRepository shopTableRepository) {

        this.shopTableViewModel = shopTableViewModel;

        this.shopTableRepository = shopTableRepository;

        // This is the same LiveData object, so a table chosen in shopTableViewModel is seen here.
        this.shopTableLiveData = shopTableViewModel.selectedTable;

    }

    @Override
    public void onTableSelected(MutableLiveData tableModel, int type, ShopTableRepository shopTableRepository) {
        // All of the status-setting logic lives in TableStatusSetter, which receives this view
        // model and the arguments unchanged.
        TableStatusSetter.setTableStatus(this, tableModel, type, shopTableRepository);
    }

}
