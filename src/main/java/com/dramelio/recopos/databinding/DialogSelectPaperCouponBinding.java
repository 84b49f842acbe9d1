/*
 * Holds typed references to the paper-coupon dialog's count input, numeric keypad and two buttons.
 * The input is reachable both as editText and as numberOfCountEdit. A subclass finds the views and
 * passes them in, and inflate builds the tree and the binding together.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout dialog_select_paper_coupon that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class DialogSelectPaperCouponBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    /**
     * This is the same EditText as editText, so text typed or set shows through both names.
     */
    @NonNull
    public final EditText numberOfCountEdit;

    @NonNull
    public final NumericKeypadView numericKeypad;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    public DialogSelectPaperCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText,
            NumericKeypadView numericKeypad,
            Button cancelButton,
            Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.numberOfCountEdit = editText;
        this.numericKeypad = numericKeypad;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogSelectPaperCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_width and layout_height are not turned into
        // layout parameters. The caller decides the root's size when attaching it.
        return ViewDataBinding.<DialogSelectPaperCouponBinding>inflateInternal(inflater, R.layout.dialog_select_paper_coupon, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
