/*
 * Click handler on the supermarket settlement screen that opens its selection dialog with argument
 * 1.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.activity.SupermarketOrderSettlementActivity;

public final class SupermarketSettlementClickListener implements View.OnClickListener {
    public final SupermarketOrderSettlementActivity activity;

    public SupermarketSettlementClickListener(SupermarketOrderSettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Held as OrderSettlementActivity, so showSelectDialog comes from that supertype of the
        // supermarket screen.
        OrderSettlementActivity orderSettlementActivity = this.activity;
        orderSettlementActivity.showSelectDialog(1);
    }
}
