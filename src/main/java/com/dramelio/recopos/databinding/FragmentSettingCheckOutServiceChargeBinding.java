/*
 * Declares the view references and bindable view model for a service charge settings screen built
 * from a RecyclerView and a TextView. FragmentSettingCheckOutServiceChargeBindingImpl supplies
 * both views from the inflated layout and implements setViewModel; getViewModel returns the value
 * that setter last stored.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.ServiceChargeViewModel;

/**
 * 收费服务配置界面
 * */
public abstract class FragmentSettingCheckOutServiceChargeBinding extends ViewDataBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Shown when the view model's list is null or empty and hidden otherwise, as decided in the
     * Impl's executeBindings.
     */
    @NonNull
    public final TextView textView;


    // ==================================================
    // Data Binding
    // ==================================================


    @Bindable
    protected ServiceChargeViewModel viewModel;

    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCheckOutServiceChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Implementations store the value and schedule a rebind, after which the list adapter and the
     * empty-list text are recomputed from it.
     */
    public abstract void setViewModel(@Nullable ServiceChargeViewModel value);

    @Nullable
    public ServiceChargeViewModel getViewModel() {
        return viewModel;
    }
}
