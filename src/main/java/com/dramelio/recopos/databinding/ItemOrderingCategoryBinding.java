/*
 * Exposes three views of a category row: a plain View, a TextView and an IndicatorView, each kept
 * as the instance the constructor receives.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.IndicatorView;

/**
  * Views and variables of layout item_ordering_category that its callers use.
  */
public abstract class ItemOrderingCategoryBinding extends ViewDataBinding {
    /**
     * Typed as View, so any method of a subclass needs a cast.
     */
    @NonNull
    public final View categoryItem;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final IndicatorView selectedIndicator;

    /**
     * The views are stored by position, in this parameter order.
     */
    public ItemOrderingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View categoryItem,
            TextView categoryName,
            IndicatorView selectedIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryItem = categoryItem;
        this.categoryName = categoryName;
        this.selectedIndicator = selectedIndicator;
    }
}
