/*
 * Holds typed references to the four views of layout dialog_report_details_refund_cause: two
 * buttons, a close icon and a text input. Callers use these fields instead of looking views up by
 * id. A subclass finds the views and passes them to the constructor, and inflate builds the view
 * tree and the binding in one call.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_report_details_refund_cause that its callers use.
  */
public abstract class DialogReportDetailsRefundCauseBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText reasonInput;

    /**
     * Stores each view as given. _localFieldCount goes to ViewDataBinding, which sizes its table
     * of observed-field listeners from it.
     */
    public DialogReportDetailsRefundCauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton,
            ImageView closeIcon,
            Button confirmButton,
            EditText reasonInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.reasonInput = reasonInput;
    }

    @NonNull
    public static DialogReportDetailsRefundCauseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so the root comes back detached. The
        // caller must attach it, for example as a dialog's content.
        return ViewDataBinding.<DialogReportDetailsRefundCauseBinding>inflateInternal(inflater, R.layout.dialog_report_details_refund_cause, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
