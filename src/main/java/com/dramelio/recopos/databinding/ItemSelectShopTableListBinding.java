/*
 * Declares the table-card row binding: the root CardView handle plus two bindable inputs, a
 * TransferTableAndProductViewModel and the ShopTableDto shown. The subclass implements their
 * setters, and the getters return the stored fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

public abstract class ItemSelectShopTableListBinding extends ViewDataBinding {
    @NonNull
    public final CardView rootCard;
    /**
     * Supplies the selected-table LiveData that decides the card's colour.
     */
    @Bindable
    public TransferTableAndProductViewModel mViewModel;
    /**
     * The table this card shows; its uuid is compared with the selected id.
     */
    @Bindable
    public ShopTableDto mShopTable;

    public ItemSelectShopTableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView rootCard) {
            super(_bindingComponent, _root, _localFieldCount);
            this.rootCard = rootCard;
    }

    public abstract void setViewModel(@Nullable TransferTableAndProductViewModel viewModel);

    @Nullable
    public TransferTableAndProductViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setShopTable(@Nullable ShopTableDto shopTable);

    @Nullable
    public ShopTableDto getShopTable() {
        return mShopTable;
    }
}
