/*
 * Holds the label and value text views of a report row and has no bindable variables. tvName and
 * tvValue are second names for labelView and valueView, so each pair refers to a single view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShopTableReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView tvValue;

    public ItemShopTableReportBinding(Object obj, View view, int i, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.labelView = textView;
        this.tvName = labelView;
        this.valueView = textView2;
        this.tvValue = valueView;
    }

}
