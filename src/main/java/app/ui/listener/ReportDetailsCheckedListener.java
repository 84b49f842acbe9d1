/*
 * When a switch on the report details screen turns on and the shared flag is still false, this
 * listener starts an invoice-number check.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import app.vip.model.InvoiceModel;

public final class ReportDetailsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ReportDetailsNormalActivity activity;
    /**
     * A one-element array is used so that the callback below receives the same mutable flag.
     */
    public final boolean[] dialogShown;

    public ReportDetailsCheckedListener(ReportDetailsNormalActivity activity, boolean[] dialogShown) {
        this.activity = activity;
        this.dialogShown = dialogShown;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ReportDetailsNormalActivity activity = this.activity;
        boolean[] dialogShown = this.dialogShown;
        // Turning the switch off does nothing.
        if (isChecked && !dialogShown[0]) {
            InvoiceModel invoiceModel = InvoiceModel.instance;
            InvoiceModel.checkInvoiceNumber(true, new ReportDetailsCheckCallback(activity, dialogShown));
        }
    }
}
