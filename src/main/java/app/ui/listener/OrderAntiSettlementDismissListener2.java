/*
 * A click listener that dismisses the given ViewDialog. The activity passed to the constructor is
 * not stored and plays no part in the click.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderAntiSettlementActivity;

import app.ui2.ViewDialog;

public class OrderAntiSettlementDismissListener2 implements View.OnClickListener {
    public final ViewDialog dialog;

    public OrderAntiSettlementDismissListener2(OrderAntiSettlementActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
