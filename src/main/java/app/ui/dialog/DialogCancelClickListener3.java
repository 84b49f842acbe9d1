/*
 * Click listener that dismisses the dialog returned by the owning MasterIpDialog's getDialog() on
 * every click, ignoring which view was clicked.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelClickListener3 implements View.OnClickListener {
    public final MasterIpDialog masterIpDialog;

    @Override
    public final void onClick(View view) {
        MasterIpDialog owner = this.masterIpDialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.getDialog().dismiss();
    }

    public DialogCancelClickListener3(MasterIpDialog masterIpDialog) {
        this.masterIpDialog = masterIpDialog;
    }
}
