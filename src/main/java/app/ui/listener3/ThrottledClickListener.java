package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Click listener that closes a dialog and runs an action, ignoring clicks that come too soon after
 * the last one. The last-click time lives in a shared LongRef, so several listeners given the same
 * reference throttle one another.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final Function0<Unit> action;
    public final long intervalMillis;
    public final Ref.LongRef lastClickTime;
    public final ViewDialog dialog;

    public ThrottledClickListener(Ref.LongRef longRef, long newClickTime, ViewDialog viewDialog, Function0<Unit> function0) {
        this.lastClickTime = longRef;
        this.intervalMillis = newClickTime;
        this.dialog = viewDialog;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        long lastClickTime2 = System.currentTimeMillis();
        // Strictly greater: with intervalMillis 500 and the last click at 1000, a click at 1500 is
        // ignored and one at 1501 runs. The dialog is dismissed before the action runs.
        if (lastClickTime2 - this.lastClickTime.element > this.intervalMillis) {
            this.dialog.dismiss();
            this.action.invoke();
        }
        // Written even for ignored clicks, so steady tapping faster than the interval never gets
        // through.
        this.lastClickTime.element = lastClickTime2;
    }
}
