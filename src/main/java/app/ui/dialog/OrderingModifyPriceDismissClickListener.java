/*
 * Closes the OrderingModifyPriceDialog's dialog on click without touching its price or rate
 * LiveData, so this listener neither saves nor resets any edits.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OrderingModifyPriceDismissClickListener implements View.OnClickListener {
    public final OrderingModifyPriceDialog owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderingModifyPriceDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dialog.dismiss();
    }

    public OrderingModifyPriceDismissClickListener(OrderingModifyPriceDialog owner) {
        this.owner = owner;
    }
}
