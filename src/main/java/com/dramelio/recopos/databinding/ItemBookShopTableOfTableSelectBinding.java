/*
 * Holds two bindable variables for the item_book_shop_table_of_table_select layout: a ShopTableDto
 * item and a BookTableSelectTableViewModel. Getters read the public fields directly, but the
 * setters are abstract, so storing values and refreshing views happen in a subclass. inflate is
 * the entry point that builds the concrete binding from the layout resource.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.BookTableSelectTableViewModel;

/**
  * Views and variables of layout item_book_shop_table_of_table_select that its callers use.
  */
public abstract class ItemBookShopTableOfTableSelectBinding extends ViewDataBinding {
    /**
     * Public and mutable, so assigning it directly skips whatever dirty marking and notification
     * the subclass setter performs.
     */
    @Bindable
    public ShopTableDto mItem;

    @Bindable
    public BookTableSelectTableViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    public ItemBookShopTableOfTableSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ShopTableDto item);

    @Nullable
    public ShopTableDto getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable BookTableSelectTableViewModel viewModel);

    @Nullable
    public BookTableSelectTableViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Alias for setItem, so both names run the same abstract setter and trigger the same
     * rebinding.
     */
    public void setShopTable(@Nullable ShopTableDto value) {
        setItem(value);
    }

    @NonNull
    public static ItemBookShopTableOfTableSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The binding runtime builds the subclass registered for this layout and returns it typed
        // as this base; with attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ItemBookShopTableOfTableSelectBinding>inflateInternal(inflater, R.layout.item_book_shop_table_of_table_select, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
