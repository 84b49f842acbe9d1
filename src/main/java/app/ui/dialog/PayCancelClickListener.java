/*
 * A cancel-button handler that dismisses SelectJobUserDialog's dialog directly.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PayCancelClickListener implements View.OnClickListener {
    public final SelectJobUserDialog host;

    public PayCancelClickListener(SelectJobUserDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SelectJobUserDialog host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Unlike the other dismiss handlers, this has no null or showing check, so a null dialog
        // throws here.
        host.dialog.dismiss();
    }
}
