/*
 * Holds the views of the order product give layout that callers use: two text inputs and the
 * confirm and permission buttons. Each is assigned once in the constructor from views the subclass
 * has found.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout fragment_edit_order_product_give that its callers use.
  */
public abstract class FragmentEditOrderProductGiveBinding extends ViewDataBinding {
    /**
     * causeInput and giveCauseInput arrive as separate arguments and are kept in separate fields.
     */
    @NonNull
    public final EditText causeInput;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText giveCauseInput;

    @NonNull
    public final Button permissionButton;

    public FragmentEditOrderProductGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText causeInput,
            Button confirmButton,
            EditText giveCauseInput,
            Button permissionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.causeInput = causeInput;
        this.confirmButton = confirmButton;
        this.giveCauseInput = giveCauseInput;
        this.permissionButton = permissionButton;
    }
}
