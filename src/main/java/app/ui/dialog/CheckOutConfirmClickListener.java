/*
 * Debounces the checkout dialog's confirm button: a click dismisses the owner's dialog if it is
 * showing and then runs onClose, but only when more than interval milliseconds have passed since
 * the previous click.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * 防重复点击的“完成”按钮监听器：距上次点击超过指定间隔时才关闭对话框并回调。
 */
public final class CheckOutConfirmClickListener implements View.OnClickListener {

    /**
     * Mutable holder for the previous click time, shared with whoever created it, so the debounce
     * state outlives a single onClick call.
     */
    public final Ref.LongRef lastClickTime;

    public final long interval;

    public final CreditSettlementCheckOutDialog owner;

    public final Function0 onClose;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime.element > interval) {
            ViewDialog dialog = owner.dialog;
            if (dialog != null && dialog.isShowing()) {
                owner.dialog.dismiss();
            }
            onClose.invoke();
        }
        // Updated on every click, even an ignored one, so steady tapping keeps the window closed:
        // with interval 500 and an accepted click at 1000 ms, clicks at 1400 and 1800 ms are both
        // ignored, because each is only 400 ms after the one before.
        lastClickTime.element = currentTimeMillis;
    }

    public CheckOutConfirmClickListener(Ref.LongRef lastClickTime, long interval, CreditSettlementCheckOutDialog owner, Function0 onClose) {
        this.lastClickTime = lastClickTime;
        this.interval = interval;
        this.owner = owner;
        this.onClose = onClose;
    }
}
