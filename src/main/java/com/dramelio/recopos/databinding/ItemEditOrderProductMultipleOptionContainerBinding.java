/*
 * Declares the binding for a row holding a RecyclerView whose adapter is supplied as a bindable
 * variable. setAdapter is left to the implementing class, which stores the adapter in mAdapter and
 * applies it to the list. getAdapter reads that field back and returns null until an adapter is
 * set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionGroupAdapter;

public abstract class ItemEditOrderProductMultipleOptionContainerBinding extends ViewDataBinding {

    /**
     * Marked bindable so that setting it notifies listeners of the adapter property.
     */
    @Bindable
    public EditOrderProductOptionGroupAdapter mAdapter;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemEditOrderProductMultipleOptionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }


    public abstract void setAdapter(@Nullable EditOrderProductOptionGroupAdapter adapter);

    @Nullable
    public EditOrderProductOptionGroupAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemEditOrderProductMultipleOptionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_edit_order_product_multiple_option_container with the default binding
        // component.
        return ViewDataBinding.<ItemEditOrderProductMultipleOptionContainerBinding>inflateInternal(inflater, R.layout.item_edit_order_product_multiple_option_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
