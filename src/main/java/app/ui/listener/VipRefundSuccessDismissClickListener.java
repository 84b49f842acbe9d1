/*
 * Click handler whose only effect is dismissing the ViewDialog supplied at construction.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.OrderVipRefundActivity;

public final class VipRefundSuccessDismissClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        int initialState = OrderVipRefundActivity.initialState;
        // The clicked view is ignored, so any view wired to this handler closes the same dialog.
        viewDialog.dismiss();
    }

    public VipRefundSuccessDismissClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }
}
