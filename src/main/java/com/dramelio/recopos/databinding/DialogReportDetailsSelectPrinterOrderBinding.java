/*
 * Holds typed references to the printer-selection dialog's back icon, printer list and title text,
 * so callers reach them without id lookups. A subclass locates the views and passes them to the
 * constructor, and inflate builds the tree and the binding together.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_report_details_select_printer_order that its callers use.
  */
public abstract class DialogReportDetailsSelectPrinterOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RecyclerView printerList;

    @NonNull
    public final TextView titleText;

    /**
     * The views arrive in this order: back icon, list, title. Subclasses must cast their lookup
     * array in the same order.
     */
    public DialogReportDetailsSelectPrinterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon,
            RecyclerView printerList,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.printerList = printerList;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogReportDetailsSelectPrinterOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The binding is built without a parent, so the root stays detached until the caller
        // attaches it.
        return ViewDataBinding.<DialogReportDetailsSelectPrinterOrderBinding>inflateInternal(inflater, R.layout.dialog_report_details_select_printer_order, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
