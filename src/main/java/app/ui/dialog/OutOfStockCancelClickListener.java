/*
 * Cancel-button handler for the out-of-stock dialog. It dismisses the owning dialog's window and
 * passes no result back to any caller.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OutOfStockCancelClickListener implements View.OnClickListener {
    public final OutOfStockDialog owner;
    
    @Override
    public final void onClick(View view) {
        OutOfStockDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dialog.dismiss();
    }
	
	public OutOfStockCancelClickListener(OutOfStockDialog outOfStockDialog) {
		this.owner = outOfStockDialog;
	}
}
