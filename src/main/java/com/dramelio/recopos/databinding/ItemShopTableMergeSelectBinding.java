/*
 * Abstract binding for a merge-select table row. It inflates item_shop_table_merge_select with the
 * default binding component, holds the bindable view model and table with their getters, and
 * leaves the setters to the concrete binding.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel;

public abstract class ItemShopTableMergeSelectBinding extends ViewDataBinding {

    @NonNull
    public static ItemShopTableMergeSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // z is passed through as the attach-to-parent flag; with false the root view is returned
        // without being added to viewGroup.
        return (ItemShopTableMergeSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_shop_table_merge_select, viewGroup, z, dataBindingComponent);
    }

    @Bindable
    public ShopTableMergeSelectViewModel mViewModel;

    @Bindable
    public ShopTableDto mTable;
    public ItemShopTableMergeSelectBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
    /**
     * Storing the field alone would not refresh the views; the implementation also sets a dirty
     * bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ShopTableMergeSelectViewModel ShopTableMergeSelectViewModel);

    @Nullable
    public ShopTableMergeSelectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTable(@Nullable ShopTableDto Table);

    @Nullable
    public ShopTableDto getTable() {
        return mTable;
    }

}
