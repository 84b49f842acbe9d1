/*
 * Holds only the table report screen's bound view model, which getViewModel returns, and leaves to
 * the subclass how setting it updates the views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableReportViewModel;

public abstract class ActivityShopTableReportBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is first called.
     */
    @Bindable
    public ShopTableReportViewModel mViewModel;

    public ActivityShopTableReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShopTableReportViewModel viewModel);

    @Nullable
    public ShopTableReportViewModel getViewModel() {
        return mViewModel;
    }
}
