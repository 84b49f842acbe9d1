/*
 * Closes the tips dialog it was built with by dismissing that dialog's window. It reports no tip
 * value back to any callback.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AddTipsDismissClickListener implements View.OnClickListener {
    public final AddTipsDialog owner;
	
	@Override
    public final void onClick(View view) {
        AddTipsDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dialog.dismiss();
    }
	
	public AddTipsDismissClickListener(AddTipsDialog addTipsDialog) {
		this.owner = addTipsDialog;
	}
}
