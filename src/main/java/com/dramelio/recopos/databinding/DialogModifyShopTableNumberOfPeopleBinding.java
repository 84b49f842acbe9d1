/*
 * Declares the public handle for the dialog_modify_shop_table_number_of_people layout. An EditText
 * for the count, a NumericKeypadView and cancel and confirm buttons are passed in by the subclass
 * constructor and exposed as final fields. It has no bindable variables, so callers read and write
 * the views directly. inflate creates an instance from the layout resource without a parent view.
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
  * Views and variables of layout dialog_modify_shop_table_number_of_people that its callers use.
  */
public abstract class DialogModifyShopTableNumberOfPeopleBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCount;

    @NonNull
    public final NumericKeypadView keypadView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    public DialogModifyShopTableNumberOfPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCount,
            NumericKeypadView keypadView,
            Button cancelButton,
            Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCount = etCount;
        this.keypadView = keypadView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogModifyShopTableNumberOfPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToParent is false and the parent is null, so the caller must put the root view
        // into its dialog.
        return ViewDataBinding.<DialogModifyShopTableNumberOfPeopleBinding>inflateInternal(inflater, R.layout.dialog_modify_shop_table_number_of_people, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
