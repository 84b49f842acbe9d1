/*
 * Forwards a click to the settlement activity's showSelectDialog with argument 3. The listener
 * holds only the activity and performs no checks of its own.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The settlement screen's tip label opens the tip selection dialog, type 3 of showSelectDialog.
 */
public final class OrderSettlementPayClickListener implements View.OnClickListener {
    public final OrderSettlementActivity activity;

    public OrderSettlementPayClickListener(OrderSettlementActivity orderSettlementActivity) {
        this.activity = orderSettlementActivity;
    }

    @Override
    public final void onClick(View view) {
        OrderSettlementActivity activity = this.activity;
        // checkNotNullParameter throws if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showSelectDialog(3);
    }
}
