/*
 * Closes the password dialog it was built with by dismissing its window. It never calls the
 * dialog's result callback, so cancelling reports nothing.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final PasswordDialog2 owner;
    
    @Override
    public final void onClick(View view) {
        PasswordDialog2 owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dialog.dismiss();
    }
	
	public DismissClickListener(PasswordDialog2 passwordDialog2) {
		this.owner = passwordDialog2;
	}
}
