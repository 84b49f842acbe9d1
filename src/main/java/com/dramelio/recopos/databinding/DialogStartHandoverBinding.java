/*
 * Gives callers typed access to six views of the dialog_start_handover layout: three text views,
 * two buttons and a NumericKeypadView. The constructor fills each field once, in parameter order,
 * from views a subclass finds in the inflated tree, and inflate returns a binding for a new
 * detached copy.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout dialog_start_handover that its callers use.
  */
public abstract class DialogStartHandoverBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final Button closeButton;

    /**
     * The subclass casts slot 3 to this custom type, so the view with id keypad_view must be a
     * NumericKeypadView.
     */
    @NonNull
    public final NumericKeypadView keypadView;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvAmount;

    /**
     * amountText, titleText and tvAmount share a type, so swapping them compiles and binds
     * crosswise.
     */
    public DialogStartHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText,
            Button closeButton,
            NumericKeypadView keypadView,
            Button startButton,
            TextView titleText,
            TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.closeButton = closeButton;
        this.keypadView = keypadView;
        this.startButton = startButton;
        this.titleText = titleText;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public static DialogStartHandoverBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogStartHandoverBinding>inflateInternal(inflater, R.layout.dialog_start_handover, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
