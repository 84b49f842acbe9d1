/*
 * Holds the views of the select-default-printer dialog: two buttons, an icon and a RecyclerView
 * for the printer list, with no bindable variables. inflate builds the
 * dialog_hardware_select_default_printer layout detached from any parent.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogHardwareSelectDefaultPrinterBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final ImageView iconImage;

    /**
     * The list callers fill with printers; nothing in the binding sets its adapter.
     */
    @NonNull
    public final RecyclerView printerList;

    public DialogHardwareSelectDefaultPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button leftButton, Button rightButton, ImageView iconImage, RecyclerView printerList
        , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconImage = iconImage;
        this.printerList = printerList;
    }

    public static final int defaultValue = 0;

    /**
     * Takes no parent: the layout is inflated with a null root and not attached.
     */
    @androidx.annotation.NonNull
    public static DialogHardwareSelectDefaultPrinterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null root the inflated view has no parent layout parameters, so the caller must
        // add it, for example as a dialog's content view.
        return androidx.databinding.ViewDataBinding.<DialogHardwareSelectDefaultPrinterBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_hardware_select_default_printer, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
