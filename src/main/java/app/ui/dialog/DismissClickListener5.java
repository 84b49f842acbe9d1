package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener5 implements View.OnClickListener {
    public final AddTipsDialog owner;
	
	@Override
    public final void onClick(View view) {
        AddTipsDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dialog.dismiss();
    }
	
	public DismissClickListener5(AddTipsDialog addTipsDialog) {
		this.owner = addTipsDialog;
	}
}
