/*
 * Declares the views and view-model slot for the raw inventory result screen: an empty-state
 * image, three layouts and the result list. The concrete subclass passes them in constructor order
 * and decides how setViewModel marks the binding for update.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.RawInventoryResultViewModel;

public abstract class ActivityRawInventoryResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView resultList;

    /**
     * Holds the last view model passed to setViewModel; it is null until then.
     */
    @Bindable
    public RawInventoryResultViewModel mViewModel;

    public ActivityRawInventoryResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage, LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout
        , RecyclerView resultList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.resultList = resultList;
    }

    public abstract void setViewModel(@Nullable RawInventoryResultViewModel viewModel);

    @Nullable
    public RawInventoryResultViewModel getViewModel() {
        return mViewModel;
    }
}
