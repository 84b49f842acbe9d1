/*
 * Exposes the confirm button, cancel button and icon of a dialog layout that has no bound
 * variables, and inflates that layout. The constructor stores the buttons and the image view that
 * the subclass resolves. inflate builds the layout with no parent and the default binding
 * component, so the caller must attach the root itself.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOrderingPlanIncompleteBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    /**
     * Filled from the constructor parameter named spacer.
     */
    @NonNull
    public final ImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogOrderingPlanIncompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , Button btnCancel
        , ImageView spacer
        , TextView txtMessage
    ) {
        // A subclass passes 0 here because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btnConfirm;
        this.cancelButton = btnCancel;
        this.iconView = spacer;
    }

    @androidx.annotation.NonNull
    public static DialogOrderingPlanIncompleteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<DialogOrderingPlanIncompleteBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_ordering_plan_incomplete, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
