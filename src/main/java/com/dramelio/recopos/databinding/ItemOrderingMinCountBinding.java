/*
 * Exposes four text views of the min-count row as public final fields, each set once by the
 * constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_ordering_min_count that its callers use.
  */
public abstract class ItemOrderingMinCountBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderCount;

    @NonNull
    public final TextView minCount;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView specName;

    /**
     * The four text parameters share one type, so they bind only by position. Passing minCount
     * where orderCount is expected compiles and swaps the two fields.
     */
    public ItemOrderingMinCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout unused0,
            TextView orderCount,
            TextView minCount,
            TextView productName,
            TextView specName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderCount = orderCount;
        this.minCount = minCount;
        this.productName = productName;
        this.specName = specName;
    }
}
