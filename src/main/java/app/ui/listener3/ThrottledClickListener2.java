/*
 * Throttles clicks on a dialog button. A click dismisses the dialog and runs the action only when
 * more than intervalMillis have passed since the previous click.
 */
package app.ui.listener3;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.LongRef;

import app.ui2.ViewDialog;

/**
 * 防止连续点击：距上次点击超过间隔时才关闭弹窗并执行操作
 */
public final class ThrottledClickListener2 implements View.OnClickListener {
    /**
     * The LongRef is held by reference, so listeners built with the same ref share one throttle
     * window.
     */
    public final LongRef lastClickTime;
    public final long intervalMillis;
    public final ViewDialog controller;
    public final Function0 action;

    public ThrottledClickListener2(@NonNull LongRef lastClickTime, long intervalMillis, @NonNull ViewDialog controller, @NonNull Function0 action) {
        this.lastClickTime = lastClickTime;
        this.intervalMillis = intervalMillis;
        this.controller = controller;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime.element > intervalMillis) {
            controller.dismiss();
            action.invoke();
        }
        // The timestamp is updated on every click, suppressed ones included. With a 500 ms
        // interval and a click at 1300 after one at 1000, the click is skipped, and the next one
        // must come after 1800.
        lastClickTime.element = currentTime;
    }
}
