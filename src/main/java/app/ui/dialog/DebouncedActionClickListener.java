package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.LongRef;

public final class DebouncedActionClickListener implements View.OnClickListener {
    public final LongRef lastClickTime;
    public final long interval;
    public final Function0 action;
    public final TipsDialog host;

    public DebouncedActionClickListener(LongRef longRef, long j2, Function0 function0, TipsDialog tipsDialog) {
        this.lastClickTime = longRef;
        this.interval = j2;
        this.action = function0;
        this.host = tipsDialog;
    }

    @Override
    public final void onClick(View view) {
        // A tap within interval of the last one is dropped, and every tap resets the timestamp.
        // The action runs before dismissal, and a null action just dismisses.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime.element > this.interval) {
            Function0 function0 = this.action;
            if (function0 != null) {
                function0.invoke();
            }
            TipsDialog tipsDialog = host;
            if (tipsDialog.dialog != null && tipsDialog.dialog.isShowing()) {
                tipsDialog.dialog.dismiss();
            }
        }
        this.lastClickTime.element = currentTimeMillis;
    }
}
