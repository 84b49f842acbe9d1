/*
 * Holds typed references to the refund-failure dialog's message text and its two buttons. Each
 * view is reachable under two field names that point at the same view. A subclass finds the three
 * views and passes them in, and inflate builds the tree and the binding together.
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

/**
  * Views and variables of layout dialog_report_details_refund_fail that its callers use. Callers
  * name some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class DialogReportDetailsRefundFailBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    /**
     * This is the same TextView as messageText, so text set through either field changes one view.
     */
    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final Button cancelButton;

    /**
     * btnCancel is cancelButton under another name, just as btnRetry below is confirmButton.
     * Listeners set through one name replace those set through the other.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button btnRetry;

    /**
     * Only three views arrive; the constructor fills the six fields from them in pairs.
     */
    public DialogReportDetailsRefundFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageText,
            Button cancelButton,
            Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.tvMessage = messageText;
        this.cancelButton = cancelButton;
        this.btnCancel = cancelButton;
        this.confirmButton = confirmButton;
        this.btnRetry = confirmButton;
    }

    @NonNull
    public static DialogReportDetailsRefundFailBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned without a parent, so the caller must attach it before it can show.
        return ViewDataBinding.<DialogReportDetailsRefundFailBinding>inflateInternal(inflater, R.layout.dialog_report_details_refund_fail, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
