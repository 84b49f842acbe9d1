/*
 * Outside-touch callback for the master IP dialog. A touch outside hides the soft keyboard from
 * the dialog's root binding view while the dialog stays open.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog.OnTouchOutsideListener;
import kotlin.jvm.internal.Intrinsics;

public final class MasterIpHideKeyboardCallback implements OnTouchOutsideListener {
    public final MasterIpDialog owner;
    
    @Override
    public final void onTouchOutside() {
        MasterIpDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.getBinding().getRoot());
    }
	
	public MasterIpHideKeyboardCallback(MasterIpDialog masterIpDialog) {
		this.owner = masterIpDialog;
	}
}
