/*
 * Holds the two text views of a tax row, an amount and a label, as public final fields that
 * callers fill directly; it declares no bindable variable.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportDetailsTaxBinding extends ViewDataBinding {
    @NonNull
    public final TextView taxAmount;
    @NonNull
    public final TextView taxLabel;

    public ItemReportDetailsTaxBinding(Object bindingComponent, View root, int localFieldCount, TextView taxAmount, TextView taxLabel) {
        super(bindingComponent, root, localFieldCount);
        this.taxAmount = taxAmount;
        this.taxLabel = taxLabel;
    }
}
