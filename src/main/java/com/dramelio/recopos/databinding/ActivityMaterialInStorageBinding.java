/*
 * Declares references to three RecyclerViews, three TextViews, two ImageViews and a
 * ScalableLayout, plus a bindable MaterialInStorageViewModel. A concrete subclass must implement
 * setViewModel, while getViewModel returns the stored field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageViewModel;
import com.melvitix.tool.widget.ScalableLayout;

public abstract class ActivityMaterialInStorageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    @NonNull
    public final ScalableLayout scalableLayout;
    @NonNull
    public final TextView thirdText;
    // variables
    @Bindable
    public MaterialInStorageViewModel mViewModel;

    /**
     * Views arrive in a fixed positional order that subclasses must match when casting their
     * bindings slots; each kept view is stored under its own field name.
     */
    public ActivityMaterialInStorageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView actionLayout
        , TextView firstText
        , TextView secondText
        , androidx.recyclerview.widget.RecyclerView firstList
        , ImageView firstIcon
        , ImageView secondIcon
        , android.widget.LinearLayout secondLayout
        , androidx.recyclerview.widget.RecyclerView secondList
        , androidx.recyclerview.widget.RecyclerView thirdList
        , ScalableLayout scalableLayout
        , TextView textView70
        , TextView thirdText
        ) {
        // _localFieldCount sizes the observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstList = firstList;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.scalableLayout = scalableLayout;
        this.thirdText = thirdText;
    }
    public abstract void setViewModel(@Nullable MaterialInStorageViewModel ViewModel);

    @Nullable
    public MaterialInStorageViewModel getViewModel() {
        return mViewModel;
    }
}
