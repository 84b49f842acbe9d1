/*
 * Confirm-button handler that submits the stored credit-settlement request through the activity
 * and then dismisses its dialog.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.model.bean.VipCreditSettlementReq;
import com.dramelio.recopos.mvvm.view.activity.CreditSettlementPayActivity;

public final class CreditSettlementConfirmListener implements View.OnClickListener {

    public final CreditSettlementPayActivity activity;
    public final VipCreditSettlementReq request;
    public final ViewDialog dialog;

    /**
     * All three references are fixed at construction. Each click sends the same request object, so
     * every click before dismissal submits it again.
     */
    public CreditSettlementConfirmListener(CreditSettlementPayActivity activity, VipCreditSettlementReq request, ViewDialog dialog) {
        this.activity = activity;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.submitCreditSettlement(request);
        // Dismiss runs only after submitCreditSettlement returns, so an exception there leaves the
        // dialog open.
        dialog.dismiss();
    }

}
