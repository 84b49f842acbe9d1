/*
 * Declares six view references and two bindable variables, a MakeSemiFinishedProductMainViewModel
 * and a list adapter. The concrete subclass implements both setters, which also mark dirty bits
 * and request a rebind, while the getters here just return the stored fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dramelio.recopos.mvvm.viewmodel.MakeSemiFinishedProductMainViewModel;

public abstract class ActivityMakeSemiFinishedProductBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.ImageView nextButton;
    @NonNull
    public final android.widget.ImageView prevButton;
    @NonNull
    public final android.widget.TextView pageView;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.CustomToolbar toolbar;
    // variables
    @Bindable
    public MakeSemiFinishedProductMainViewModel mViewModel;
    @Bindable
    public com.dramelio.recopos.mvvm.view.adapter.MakeSemiFinishedProductMainListAdapter mAdapter;

    /**
     * toolbar comes before pageView in the parameter list, unlike the field order, so subclasses
     * must pass their cast slots in exactly this sequence.
     */
    public ActivityMakeSemiFinishedProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.ImageView nextButton
        , android.widget.ImageView prevButton
        , com.dramelio.recopos.mvvm.view.widget.CustomToolbar toolbar
        , android.widget.TextView pageView
        ) {
        // _localFieldCount sizes the observable slots the base class tracks; the subclass passes
        // 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.pageView = pageView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable MakeSemiFinishedProductMainViewModel ViewModel);

    @Nullable
    public MakeSemiFinishedProductMainViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.MakeSemiFinishedProductMainListAdapter Adapter);

    @Nullable
    public com.dramelio.recopos.mvvm.view.adapter.MakeSemiFinishedProductMainListAdapter getAdapter() {
        return mAdapter;
    }
}
