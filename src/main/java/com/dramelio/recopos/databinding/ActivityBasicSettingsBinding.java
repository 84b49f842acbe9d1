/*
 * Base binding for the basic settings screen; the constructor accepts the bottom and content
 * layouts but keeps only the RecyclerView as a field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBasicSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public ActivityBasicSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomLayout, LinearLayout contentLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // bottomLayout and contentLayout are not kept here, and the subclass holds the root
        // itself.
        this.recyclerView = recyclerView;
    }
}
