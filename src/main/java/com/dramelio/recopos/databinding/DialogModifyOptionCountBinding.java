/*
 * Declares the public handle for the dialog_modify_option_count layout. A NumberEditText, a
 * NumericKeypadView and two buttons are supplied by the subclass constructor, plus one bindable
 * string, mCount. The subclass implements setCount so that a change marks the binding dirty and
 * requests a rebind, and getCount returns the stored string.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout dialog_modify_option_count that its callers use.
  */
public abstract class DialogModifyOptionCountBinding extends ViewDataBinding {
    @NonNull
    public final NumberEditText etCount;

    @NonNull
    public final NumericKeypadView keypad;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Nullable. The implementation copies it into the dialog's option name text on the next
     * binding pass.
     */
    @Bindable
    public String mCount;

    public DialogModifyOptionCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NumberEditText etCount,
            NumericKeypadView keypad,
            Button cancelButton,
            Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCount = etCount;
        this.keypad = keypad;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setCount(@Nullable String count);

    @Nullable
    public String getCount() {
        return mCount;
    }
}
