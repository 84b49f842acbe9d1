package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_report_details_refund_success that its callers use. Callers
  * name some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class DialogReportDetailsRefundSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button btnClose;

    public DialogReportDetailsRefundSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.btnClose = confirmButton;
    }

    @NonNull
    public static DialogReportDetailsRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogReportDetailsRefundSuccessBinding>inflateInternal(inflater, R.layout.dialog_report_details_refund_success, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
