/*
 * Declares the typed handle for a layout with one CheckedTextView and two bindable inputs, a
 * ShopTableAreaDto and a LiveData of ShopTableAreaDto, whose setters subclasses implement.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;

public abstract class ItemShopTableMergeSelectAreaBinding extends ViewDataBinding {

    @Bindable
    public ShopTableAreaDto mArea;
    @Bindable
    public LiveData<ShopTableAreaDto> mAreaLive;
    @NonNull
    public final CheckedTextView checkedText;
    /**
     * Inflates item_shop_table_merge_select_area through the data binding framework with the
     * default component, then casts the result to this type; root and attachToRoot are used as in
     * LayoutInflater.
     */
    @NonNull
    public static ItemShopTableMergeSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemShopTableMergeSelectAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_table_merge_select_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setArea(@Nullable ShopTableAreaDto Area);

    @Nullable
    public ShopTableAreaDto getArea() {
        return mArea;
    }

    public abstract void setAreaLive(@Nullable LiveData<ShopTableAreaDto> AreaLive);

    @Nullable
    public LiveData<ShopTableAreaDto> getAreaLive() {
        return mAreaLive;
    }

    /**
     * Stores the single view passed in by the subclass.
     */
    public ItemShopTableMergeSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckedTextView checkedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }

}
