/*
 * Base binding holding final references to a CardView, a DropDownSelectBoxes, an EditText and a
 * TextView from one layout. The subclass supplies the views and this constructor stores them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;

public abstract class LayoutSettingHardwareAddPrinterBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final DropDownSelectBoxes printerSelector;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView titleText;
    /**
     * Views must arrive in this order, because the subclass casts each slot of its bindings array
     * to the matching parameter type.
     */
    public LayoutSettingHardwareAddPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, CardView cardView, DropDownSelectBoxes printerSelector, EditText editText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.printerSelector = printerSelector;
        this.editText = editText;
        this.titleText = titleText;
    }
}
