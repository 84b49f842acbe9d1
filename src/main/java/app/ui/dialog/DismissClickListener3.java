/*
 * Closes the master IP dialog it was built with. It reaches the window through the dialog's getter
 * and reports nothing back to any caller.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener3 implements View.OnClickListener {
    public final MasterIpDialog owner;
    
    @Override
    public final void onClick(View view) {
        MasterIpDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.getDialog().dismiss();
    }
	
	public DismissClickListener3(MasterIpDialog masterIpDialog) {
		owner = masterIpDialog;
	}
}
