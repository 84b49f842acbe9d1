/*
 * Declares the view references and the view-model slot for the raw inventory screen's binding.
 * setViewModel is left to the concrete subclass, which also tracks dirty state and observes the
 * item count.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.RawInventoryViewModel;

public abstract class ActivityRawInventoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView prepareList;

    @NonNull
    public final RecyclerView materialList;

    /**
     * Holds the last view model passed to setViewModel; it is null until then, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    public RawInventoryViewModel mViewModel;

    /**
     * The subclass must pass each view in exactly this parameter order. _localFieldCount is the
     * number of observed fields the subclass registers; ActivityRawInventoryBindingImpl passes 1
     * for its item-count LiveData.
     */
    public ActivityRawInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button, LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout
        , RecyclerView prepareList, RecyclerView materialList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.prepareList = prepareList;
        this.materialList = materialList;
    }

    public abstract void setViewModel(@Nullable RawInventoryViewModel viewModel);

    @Nullable
    public RawInventoryViewModel getViewModel() {
        return mViewModel;
    }
}
