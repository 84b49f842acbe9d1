/*
 * Exposes the confirm and cancel buttons, the icon and the text input of a dialog layout with no
 * bound variables. It stores the views that a subclass resolves and passes in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOrderingTableBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EditText inputText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogOrderingTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , Button btnCancel
        , ImageView spacer
        , TextView txtMessage
        , EditText inputTable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btnConfirm;
        this.cancelButton = btnCancel;
        this.iconView = spacer;
        // The EditText arrives as inputTable and is kept as inputText; the message TextView
        // parameter has no field here.
        this.inputText = inputTable;
    }
}
