/*
 * Debounced close button of TipsDialog: a click more than intervalMillis after the previous one
 * dismisses the dialog if it is showing, and no callback runs.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;
import kotlin.jvm.internal.Ref.LongRef;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final LongRef lastClick;
    public final long intervalMillis;
    public final TipsDialog dialog;
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClick.element > intervalMillis) {
            ViewDialog viewDialog = dialog.dialog;
            if (viewDialog != null && viewDialog.isShowing()) {
                dialog.dialog.dismiss();
            }
        }
        // The time is updated on every click; with 500 ms, clicks at 0, 300 and 700 ms mean only
        // the first acts, since each later gap is under 500.
        lastClick.element = currentTimeMillis;
    }

    public DialogCloseClickListener(LongRef lastClick, long intervalMillis, TipsDialog dialog) {
        this.lastClick = lastClick;
        this.intervalMillis = intervalMillis;
        this.dialog = dialog;
    }
}
