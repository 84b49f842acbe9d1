/*
 * Declares the typed view holder for one table-area choice in a temporary table picker: a
 * checkable option view plus two area records, the one this item shows and the one currently
 * selected. The concrete class uses both records to decide whether the option is checked.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemTempTableAreaOptionBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto mSelectedArea;
    @Bindable
    public com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto mArea;
    @NonNull
    public final android.widget.CheckedTextView optionView;

    public ItemTempTableAreaOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.CheckedTextView optionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionView = optionView;
    }

    @NonNull
    public static ItemTempTableAreaOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ItemTempTableAreaOptionBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.item_temp_table_area_option, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setSelectedArea(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto selectedArea);

    @Nullable
    public com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto getSelectedArea() {
        return mSelectedArea;
    }

    public abstract void setArea(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto area);

    @Nullable
    public com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto getArea() {
        return mArea;
    }
}
