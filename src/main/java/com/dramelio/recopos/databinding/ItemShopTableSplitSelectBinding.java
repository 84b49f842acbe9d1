/*
 * Declares the binding for a split-select table card. It holds the divider, order container and
 * order list views, plus a bindable view model. Callers inflate the layout and then call
 * setViewModel. The concrete subclass observes the view model's data and fills the views from it.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

public abstract class ItemShopTableSplitSelectBinding extends ViewDataBinding {

    @NonNull
    public final View splitDivider;
    @NonNull
    public final LinearLayout orderContainer;
    @NonNull
    public final RecyclerView orderList;


    @Bindable
    public ShopTableInfoStatusInUseViewModel mViewModel;

    public ItemShopTableSplitSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View splitDivider, LinearLayout orderContainer, RecyclerView orderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splitDivider = splitDivider;
        this.orderContainer = orderContainer;
        this.orderList = orderList;
    }

    @NonNull
    public static ItemShopTableSplitSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_shop_table_split_select with the default binding component. When
        // attachToRoot is false, the root only supplies layout parameters and the new view is not
        // added to it.
        return (ItemShopTableSplitSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_table_split_select, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ShopTableInfoStatusInUseViewModel viewModel);

    @Nullable
    public ShopTableInfoStatusInUseViewModel getViewModel() {
        return mViewModel;
    }
}
