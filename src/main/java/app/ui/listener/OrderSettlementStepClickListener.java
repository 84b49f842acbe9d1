/*
 * Click handler that calls showSelectDialog(4) on the OrderSettlementActivity it holds, whatever
 * view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

public final class OrderSettlementStepClickListener implements View.OnClickListener
{
    public final OrderSettlementActivity activity;
    
    @Override
    public final void onClick(final View view) {
        final OrderSettlementActivity activity = this.activity;
        activity.showSelectDialog(4);
    }
    
    public OrderSettlementStepClickListener(final OrderSettlementActivity activity) {
        this.activity = activity;
    }
}
