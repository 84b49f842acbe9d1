/*
 * Click handler on the supermarket settlement screen that opens the selection dialog of its base
 * settlement activity.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.activity.SupermarketOrderSettlementActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SupermarketSettleClickListener implements View.OnClickListener {
    public final SupermarketOrderSettlementActivity activity;

    public SupermarketSettleClickListener(SupermarketOrderSettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // showSelectDialog is called through the base OrderSettlementActivity type that the
        // supermarket screen extends.
        OrderSettlementActivity activity = this.activity;
        final int defaultIndex = SupermarketOrderSettlementActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The argument is fixed at 0 on every click, whatever the screen's current state.
        activity.showSelectDialog(0);
    }

}
