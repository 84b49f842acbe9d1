/*
 * Click handler that dismisses the owner's OrderingMinCountDialog without first checking whether
 * it is showing.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OrderingMinCountDismissClickListener implements View.OnClickListener {
    public final OrderingMinCountDialog owner;

    public OrderingMinCountDismissClickListener(OrderingMinCountDialog owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        OrderingMinCountDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dialog.dismiss();
    }
}
