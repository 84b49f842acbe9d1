/*
 * Holds the views of a split-bill title bar: a CustomToolbar and one TextView that is published
 * under two field names.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class LayoutSplitBillTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tvPrintPreSettlement;

    public LayoutSplitBillTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomToolbar toolbar
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
        // tvPrintPreSettlement is the same TextView as titleView, so a change made through either
        // name affects that one view.
        this.tvPrintPreSettlement = titleView;
    }
}
