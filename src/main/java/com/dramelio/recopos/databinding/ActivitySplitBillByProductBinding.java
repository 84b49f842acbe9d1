/*
 * Holds the views of the split-bill-by-product screen that callers use directly: a list, a
 * ViewPager2 with a dot indicator, and a nested binding for the included title bar. A subclass
 * finds these in the inflated layout and passes them to the constructor, which stores each one in
 * a final field, so none can be replaced afterwards.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dramelio.recopos.databinding.LayoutSplitBillTitleBarBinding;
import com.dramelio.recopos.mvvm.view.widget.FadeDotsIndicator;

/**
  * Views and variables of layout activity_split_bill_by_product that its callers use.
  */
public abstract class ActivitySplitBillByProductBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager2 vp2;

    @NonNull
    public final FadeDotsIndicator dotsIndicator;

    @NonNull
    public final LayoutSplitBillTitleBarBinding incToolBar;

    /**
     * The first three arguments go unchanged to ViewDataBinding.
     */
    public ActivitySplitBillByProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            ViewPager2 vp2,
            FadeDotsIndicator dotsIndicator,
            LayoutSplitBillTitleBarBinding incToolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.vp2 = vp2;
        this.dotsIndicator = dotsIndicator;
        this.incToolBar = incToolBar;
    }
}
