/*
 * Holds a search-result card and its RecyclerView, and inflates the matching layout without a
 * parent.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSupermarketSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView cv;

    @NonNull
    public final RecyclerView resultList;

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public LayoutSupermarketSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , RecyclerView resultList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        // cv names the same CardView as cardView.
        this.cv = cardView;
        this.resultList = resultList;
    }

    @androidx.annotation.NonNull
    public static LayoutSupermarketSearchResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A null parent and false for attach mean the inflated root is added to no view group, so
        // the caller must add getRoot() itself. The default DataBindingComponent is used.
        return androidx.databinding.ViewDataBinding.<LayoutSupermarketSearchResultBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.layout_supermarket_search_result, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
