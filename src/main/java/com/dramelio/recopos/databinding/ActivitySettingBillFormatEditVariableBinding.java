/*
 * Holds three view references, two LinearLayouts and a RecyclerView, set once by the constructor
 * in the order a subclass passes them. No variables are declared.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySettingBillFormatEditVariableBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayoutA;

    @NonNull
    public final LinearLayout linearLayoutB;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both LinearLayout arguments share a type, so swapping them compiles but stores each view in
     * the other's field.
     */
    public ActivitySettingBillFormatEditVariableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayoutA, LinearLayout linearLayoutB, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        this.recyclerView = recyclerView;
    }
}
