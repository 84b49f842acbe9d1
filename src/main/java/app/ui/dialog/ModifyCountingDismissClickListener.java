/*
 * Click handler that closes the ModifyCountingDialog. It calls dismiss directly, without a null or
 * isShowing check, so the host's dialog must be set by the time of the click.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyCountingDismissClickListener implements View.OnClickListener {
    public final ModifyCountingDialog host;

    public ModifyCountingDismissClickListener(ModifyCountingDialog modifyCountingDialog) {
        this.host = modifyCountingDialog;
    }

    @Override
    public final void onClick(View view) {
        ModifyCountingDialog  dismissClickListener2 = this.host;
        Intrinsics.checkNotNullParameter(dismissClickListener2, "this$0");
        dismissClickListener2.dialog.dismiss();
    }
}
