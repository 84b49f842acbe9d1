/*
 * Handles the confirm button of a dialog on the credit settlement payment screen; a code given at
 * construction decides whether the screen also finishes.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;
import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.CreditSettlementPayActivity;

import app.ui2.ViewDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CreditPayConfirmClickListener implements View.OnClickListener {
    /**
     * Result code fixed when the listener is built and compared with 13096 on every click.
     */
    public final int code;
    public final CreditSettlementPayActivity activity;
    public final ViewDialog dialog;

    public CreditPayConfirmClickListener(int code, CreditSettlementPayActivity creditSettlementPayActivity, ViewDialog viewDialog) {
        this.code = code;
        this.activity = creditSettlementPayActivity;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        CreditSettlementPayActivity creditSettlementPayActivity = this.activity;
        ViewDialog viewDialog = this.dialog;
        Intrinsics.checkNotNullParameter(creditSettlementPayActivity, "this$0");
        // Only code 13096 finishes the activity, with RESULT_OK and an empty Intent. Any
        // other code only closes the dialog.
        if (this.code == 13096) {
            creditSettlementPayActivity.setResult(Activity.RESULT_OK, new Intent());
            creditSettlementPayActivity.finish();
        }
        // The dialog is dismissed in both branches, and after finish() when the screen is closing.
        viewDialog.dismiss();
    }
}
