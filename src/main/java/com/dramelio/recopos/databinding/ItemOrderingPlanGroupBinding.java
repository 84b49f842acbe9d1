/*
 * Declares the two view fields of a plan group item, a RecyclerView and a title TextView, and the
 * constructor that stores the views the subclass passes in after mapping the layout.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOrderingPlanGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;

    public ItemOrderingPlanGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemList
        , TextView titleText
    ) {
        // Passes the local field count on to the parent, which sizes its observer storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.titleText = titleText;
    }
}
