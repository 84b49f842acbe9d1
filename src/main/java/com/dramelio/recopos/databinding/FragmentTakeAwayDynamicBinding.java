/*
 * Declares the binding type for a layout with an ImageView, a RecyclerView, a TabLayout and three
 * TextViews, storing those six views and a public bindable TakeAwayDynamicViewModel. The status
 * LinearLayout passed to the constructor is not stored; subclasses supply setViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTakeAwayDynamicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView summaryText;

    /**
     * Assigning this public field directly sets no dirty bit, so the views keep their old values
     * until another change triggers executeBindings.
     */
    @Bindable
    public TakeAwayDynamicViewModel mViewModel;

    public FragmentTakeAwayDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView imageView, LinearLayout statusLayout, RecyclerView recyclerView, TabLayout tabLayout,
          TextView statusText, TextView hintText, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.statusText = statusText;
        this.hintText = hintText;
        this.summaryText = summaryText;
    }
    public abstract void setViewModel(@Nullable TakeAwayDynamicViewModel viewModel);

    @Nullable
    public TakeAwayDynamicViewModel getViewModel() {
        return mViewModel;
    }

}
