/*
 * Click handler that closes the table-number dialog it was built with by dismissing its window. It
 * passes no value back and does not touch the keyboard.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyTableNumberDismissClickListener implements View.OnClickListener {
    public final ModifyTableNumberDialog owner;
    
    @Override
    public final void onClick(View view) {
        ModifyTableNumberDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dialog.dismiss();
    }
	
	public ModifyTableNumberDismissClickListener(ModifyTableNumberDialog modifyTableNumberDialog) {
		this.owner = modifyTableNumberDialog;
	}
}
