/*
 * Debounced TipsDialog button with the same behaviour as DebouncedActionClickListener. The
 * optional action runs and the dialog closes only when more than interval ms separate this click
 * from the last one. The stored time moves forward on every click, including ignored ones, so a
 * burst of quick taps acts at most once.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.LongRef;

public final class DebouncedActionClickListener2 implements View.OnClickListener {
    public final LongRef lastClickTime;
    public final long interval;
    public final Function0 action;
    public final TipsDialog host;

    public DebouncedActionClickListener2(LongRef lastClickTime, long interval, Function0 action, TipsDialog host) {
        this.lastClickTime = lastClickTime;
        this.interval = interval;
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime.element > this.interval) {
            Function0 function0 = this.action;
            // With no action the click only closes the dialog.
            if (function0 != null) {
                function0.invoke();
            }
            TipsDialog tipsDialog = this.host;
            if (tipsDialog.dialog != null && tipsDialog.dialog.isShowing()) {
                tipsDialog.dialog.dismiss();
            }
        }
        this.lastClickTime.element = currentTimeMillis;
    }
}
