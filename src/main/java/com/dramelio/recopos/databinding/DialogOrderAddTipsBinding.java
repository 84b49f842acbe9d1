/*
 * Declares the public handle for the dialog_order_add_tips layout. A subtitle, a tips RecyclerView
 * and a total TextView are passed in by the subclass. The constructor looks up two more views
 * itself from the root by id. It has no bindable variables. inflate builds an instance from the
 * layout resource with no parent.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_order_add_tips that its callers use.
  */
public abstract class DialogOrderAddTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView tipsList;

    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView amountView;

    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.NumberEditText valueInput;

    public DialogOrderAddTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView subtitleText,
            RecyclerView tipsList,
            TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.tipsList = tipsList;
        this.totalText = totalText;
        // findViewById searches the root and its descendants and returns null when no view carries
        // the id. This lookup runs after the superclass constructor has returned.
        this.amountView = _root.findViewById(com.dramelio.recopos.R.id.valueInput);
        this.valueInput = _root.findViewById(com.dramelio.recopos.R.id.valueInput);
    }

    @NonNull
    public static DialogOrderAddTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogOrderAddTipsBinding>inflateInternal(inflater, R.layout.dialog_order_add_tips, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
