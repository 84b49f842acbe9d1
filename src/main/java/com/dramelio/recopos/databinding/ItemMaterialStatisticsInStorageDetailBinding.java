/*
 * Declares the binding type for one line of a material stock detail list. It holds the bindable
 * item (an adapter DetailItem) and its row index, and leaves the two setters to a subclass that
 * also marks the row for rebinding. inflate builds the row from the
 * item_material_statistics_in_storage_detail layout using the default binding component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.MaterialStatisticsInStorageDetailAdapter;

public abstract class ItemMaterialStatisticsInStorageDetailBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings. It may be null, and then every text is blank or
     * null.
     */
    @Bindable
    public MaterialStatisticsInStorageDetailAdapter.DetailItem mItem;
    @Bindable
    public int mRowIndex;

    // variables
    public abstract void setItem(@Nullable MaterialStatisticsInStorageDetailAdapter.DetailItem Item);

    @Nullable
    public MaterialStatisticsInStorageDetailAdapter.DetailItem getItem() {
        return mItem;
    }

    public abstract void setRowIndex(int RowIndex);

    public int getRowIndex() {
        return mRowIndex;
    }

    public ItemMaterialStatisticsInStorageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemMaterialStatisticsInStorageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new row is added to root straight away. Otherwise root
        // only provides layout parameters.
        return ViewDataBinding.<ItemMaterialStatisticsInStorageDetailBinding>inflateInternal(inflater, R.layout.item_material_statistics_in_storage_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
