/*
 * Exposes the take-away search input dialog's TextView, NumericKeypadView and confirm button as
 * final fields. A static inflate builds the binding for that layout. There are no bindable
 * variables, so callers read and update the input text themselves.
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
  * Views and variables of layout dialog_take_away_dynamic_search_input that its callers use.
  */
public abstract class DialogTakeAwayDynamicSearchInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView inputText;

    @NonNull
    public final NumericKeypadView keypadView;

    @NonNull
    public final Button confirmButton;

    /**
     * The view order is fixed by the parameter list: input text, keypad, then confirm button.
     */
    public DialogTakeAwayDynamicSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView inputText,
            NumericKeypadView keypadView,
            Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.keypadView = keypadView;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogTakeAwayDynamicSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so the returned root is unattached until the caller adds
        // it somewhere.
        return ViewDataBinding.<DialogTakeAwayDynamicSearchInputBinding>inflateInternal(inflater, R.layout.dialog_take_away_dynamic_search_input, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
