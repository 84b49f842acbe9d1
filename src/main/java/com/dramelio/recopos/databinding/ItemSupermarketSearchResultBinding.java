/*
 * Abstract binding for the search result item layout. It exposes no views, only a bindable
 * SearchResult that subclasses fill through setSearchResult. inflate builds the binding through
 * the data binding library with the default component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.SearchResult;

public abstract class ItemSupermarketSearchResultBinding extends ViewDataBinding {
    /**
     * The search result last set, returned by getSearchResult; it is null until set.
     */
    @Bindable
    public SearchResult mSearchResult;

    public ItemSupermarketSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSearchResult(@Nullable SearchResult searchResult);

    @Nullable
    public SearchResult getSearchResult() {
        return mSearchResult;
    }

    @NonNull
    public static ItemSupermarketSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Casts the library's binding for item_supermarket_search_result to this type; when
        // attachToRoot is true, the view is added to root.
        return (ItemSupermarketSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_supermarket_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
