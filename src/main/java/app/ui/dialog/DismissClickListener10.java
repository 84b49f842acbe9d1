package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Close button for the modify-price dialog. It dismisses without applying any price change.
 */
public final class DismissClickListener10 implements View.OnClickListener {
    public final OrderingModifyPriceDialog owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderingModifyPriceDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dialog.dismiss();
    }

    public DismissClickListener10(OrderingModifyPriceDialog owner) {
        this.owner = owner;
    }
}
