/*
 * Abstract binding for the split selection dialog that keeps only the recycler view. The toolbar
 * and title view passed to the constructor are not stored in fields.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableSelectSplitViewModel;

public abstract class DialogShopTableSplitSelectBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public DialogShopTableSplitSelectBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.dramelio.recopos.mvvm.view.widget.CustomToolbar titleBar
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Read by getViewModel; only a subclass implementation of setViewModel can change it.
     */
    @Bindable
    protected ShopTableSelectSplitViewModel mViewModel;

    public abstract void setViewModel(@Nullable ShopTableSelectSplitViewModel viewModel);

    @Nullable
    public ShopTableSelectSplitViewModel getViewModel() {
        return mViewModel;
    }
}
