/*
 * Abstract binding for the booking record list screen. It exposes the RecyclerView and a bindable
 * search adapter whose setter the subclass implements. The filterView and toolbar passed to the
 * constructor are not kept.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.BookTableRecordSearchAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityBookTableRecordListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass setter and returned by getSearchAdapter. It is null until a setter
     * call.
     */
    @Bindable
    public BookTableRecordSearchAdapter mSearchAdapter;

    public ActivityBookTableRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout filterView, RecyclerView recyclerView,
          CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The shown implementation stores the adapter, sets a dirty bit and requests a rebind rather
     * than touching the RecyclerView directly.
     */
    public abstract void setSearchAdapter(@Nullable BookTableRecordSearchAdapter searchAdapter);

    @Nullable
    public BookTableRecordSearchAdapter getSearchAdapter() {
        return mSearchAdapter;
    }

}
