/*
 * Declares two bindable variables for the item_book_shop_table_select_area layout: a
 * ShopTableAreaDto and a MutableLiveData that holds one. Getters return the public fields. The
 * setters are abstract and ItemBookShopTableSelectAreaBindingImpl implements them, marking dirty
 * bits and requesting a rebind.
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
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;

/**
  * Views and variables of layout item_book_shop_table_select_area that its callers use.
  */
public abstract class ItemBookShopTableSelectAreaBinding extends ViewDataBinding {
    /**
     * Writing this field directly bypasses setArea, so no dirty bit is set and the view is not
     * refreshed.
     */
    @Bindable
    public ShopTableAreaDto mArea;

    @Bindable
    public MutableLiveData<ShopTableAreaDto> mAreaLiveData;

    public ItemBookShopTableSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setArea(@Nullable ShopTableAreaDto area);

    @Nullable
    public ShopTableAreaDto getArea() {
        return mArea;
    }

    /**
     * Takes the LiveData holder itself rather than its value, so the reference kept is the
     * caller's own object.
     */
    public abstract void setAreaLiveData(@Nullable MutableLiveData<ShopTableAreaDto> areaLiveData);

    @Nullable
    public MutableLiveData<ShopTableAreaDto> getAreaLiveData() {
        return mAreaLiveData;
    }

    @NonNull
    public static ItemBookShopTableSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the subclass the binding runtime maps to this layout; when attachToRoot is true
        // the inflated row is added to root.
        return ViewDataBinding.<ItemBookShopTableSelectAreaBinding>inflateInternal(inflater, R.layout.item_book_shop_table_select_area, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
