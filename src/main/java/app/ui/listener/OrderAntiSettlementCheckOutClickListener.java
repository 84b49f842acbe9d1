package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderAntiSettlementActivity;

import app.ui2.ViewDialog;

/**
 * Submit button of the change dialog: closes it, and the dismiss listener finishes the screen.
 */
public class OrderAntiSettlementCheckOutClickListener implements View.OnClickListener {
    public final OrderAntiSettlementActivity activity;
    public final ViewDialog dialog;

    public OrderAntiSettlementCheckOutClickListener(OrderAntiSettlementActivity activity, ViewDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
