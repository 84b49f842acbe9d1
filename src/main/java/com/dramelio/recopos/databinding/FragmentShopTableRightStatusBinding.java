/*
 * Declares a binding for a layout exposing a RecyclerView and a status TextView with no bindable
 * variables; the constructor stores both views after passing the local field count to
 * ViewDataBinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShopTableRightStatusBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView statusText;

    public FragmentShopTableRightStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView RecyclerView
        , android.widget.TextView StatusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = RecyclerView;
        this.statusText = StatusText;
    }

}
