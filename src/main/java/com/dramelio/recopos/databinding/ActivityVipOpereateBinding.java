/*
 * Holds the one RecyclerView exposed by layout activity_vip_opereate. The subclass finds it in the
 * inflated view tree and passes it to this constructor, which stores it after the base binding
 * state is set up.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout activity_vip_opereate that its callers use.
  */
public abstract class ActivityVipOpereateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityVipOpereateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
