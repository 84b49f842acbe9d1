/*
 * Holds the settings layout's one recycler list for callers. The list is set once in the
 * constructor, and the layout declares no bindable variables, so callers reach it only through
 * this field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout fragment_setting that its callers use.
  */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerSettings;

    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerSettings = recyclerSettings;
    }
}
