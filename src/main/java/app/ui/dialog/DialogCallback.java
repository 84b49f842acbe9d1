/*
 * Outside-touch callback for the table-number dialog. A touch outside the dialog hides the soft
 * keyboard from the dialog's root binding view, and the dialog stays open.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog.OnTouchOutsideListener;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCallback implements OnTouchOutsideListener {
    public final ModifyTableNumberDialog owner;
    
    @Override
    public final void onTouchOutside() {
        ModifyTableNumberDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }
	
	public DialogCallback(ModifyTableNumberDialog modifyTableNumberDialog) {
		this.owner = modifyTableNumberDialog;
	}
}
