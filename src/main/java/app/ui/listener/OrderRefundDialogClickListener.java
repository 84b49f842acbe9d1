/*
 * Dismisses the dialog handed to the constructor whenever the attached view is clicked; no other
 * state is read or changed.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import app.ui2.ViewDialog;

public final class OrderRefundDialogClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public OrderRefundDialogClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        viewDialog.dismiss();
    }
}
