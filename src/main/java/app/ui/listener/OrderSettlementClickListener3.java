/*
 * Click handler that asks the order settlement activity to show its select dialog with argument 2;
 * it holds only the activity reference and adds no logic of its own.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSettlementClickListener3 implements View.OnClickListener {
    public final OrderSettlementActivity activity;

    public OrderSettlementClickListener3(OrderSettlementActivity orderSettlementActivity) {
        this.activity = orderSettlementActivity;
    }

    @Override
    public final void onClick(View view) {
        OrderSettlementActivity orderSettlementActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderSettlementActivity, "this$0");
        orderSettlementActivity.showSelectDialog(2);
    }
}
