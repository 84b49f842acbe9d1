/*
 * Abstract binding for a row in the split-merged table selection. inflate loads
 * item_shop_table_merge_split_select with the default binding component, and the class holds the
 * bindable view model and table with getters, leaving the setters to the concrete binding. It has
 * the same shape as the merge-select row binding but is typed to
 * ShopTableSplitMergedSelectViewModel.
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
import com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel;

public abstract class ItemShopTableMergeSplitSelectBinding extends ViewDataBinding {

    @NonNull
    public static ItemShopTableMergeSplitSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // The component comes from DataBindingUtil.getDefaultComponent, so binding adapters for
        // this row resolve through that global component.
        return (ItemShopTableMergeSplitSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_shop_table_merge_split_select, viewGroup, z, dataBindingComponent);
    }

    @Bindable
    public ShopTableSplitMergedSelectViewModel mViewModel;

    @Bindable
    public ShopTableDto mTable;
    public ItemShopTableMergeSplitSelectBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
    /**
     * The concrete setter is expected to store mViewModel and request a rebind, as the other row
     * bindings here do.
     */
    public abstract void setViewModel(@Nullable ShopTableSplitMergedSelectViewModel ShopTableSplitMergedSelectViewModel);

    @Nullable
    public ShopTableSplitMergedSelectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTable(@Nullable ShopTableDto Table);

    @Nullable
    public ShopTableDto getTable() {
        return mTable;
    }

}
