/*
 * Declares the binding base for a sell-out screen. It holds fixed references to two LinearLayouts
 * and an included LayoutSelloutBinding, plus a bindable EditOrderProductSelloutSpecAdapter that
 * subclasses set through setSpecsAdapter.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;

public abstract class ActivitySellOutRealBinding extends ViewDataBinding{

    /**
     * getSpecsAdapter returns this field as it stands, which is null until something assigns it.
     */
    @Bindable
    protected EditOrderProductSelloutSpecAdapter mSpecsAdapter;

    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout closeView;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout submitView;
    @NonNull
    public final LayoutSelloutBinding selloutLayout;
    @NonNull
    public final LayoutSelloutBinding content;
    @NonNull
    public final LayoutSelloutBinding layoutSellout;

    /**
     * Each view is stored under several names: closeView is the same object as firstLayout,
     * submitView as secondLayout, and content and layoutSellout as selloutLayout. localFieldCount
     * goes to ViewDataBinding.
     */
    public ActivitySellOutRealBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, LayoutSelloutBinding selloutLayout, TextView textView){
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.closeView = firstLayout;
        this.secondLayout = secondLayout;
        this.submitView = secondLayout;
        this.selloutLayout = selloutLayout;
        this.content = selloutLayout;
        this.layoutSellout = selloutLayout;
    }

    public abstract void setSpecsAdapter(@Nullable EditOrderProductSelloutSpecAdapter specsAdapter);

    @Nullable
    public EditOrderProductSelloutSpecAdapter getSpecsAdapter() {
        return mSpecsAdapter;
    }
}
