/*
 * Runs on the UI thread after each timer tick. It renders the remaining seconds into the view's
 * format string as HTML. Once the count reaches zero it notifies the listener and stops both the
 * task and the view's timer.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.text.Html;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public final class CountdownUiUpdater implements Runnable {

    public final Ref.LongRef remaining;
    public final TimerTextView view;
    public final TimerTextView.OnFinishListener listener;
    public final TimerTask task;

    public CountdownUiUpdater(Ref.LongRef remaining, TimerTextView view, TimerTextView.OnFinishListener listener, TimerTask task) {
        this.remaining = remaining;
        this.view = view;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        long currentSeconds = remaining.element;
        String format = view.textFormat;
        Intrinsics.checkNotNull(format);
        // The single format argument is the count followed by 's', so a format holding %s and a
        // count of 4 shows 4s.
        Object[] args = new Object[]{new StringBuilder().append(remaining.element).append('s').toString()};
        String text = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        view.setText(Html.fromHtml(text));

        // With a 3000 ms start the counter begins at 3, and ticks at 0, 1 and 2 seconds leave 2, 1
        // and 0, so this branch runs on the third tick.
        if ((int) remaining.element <= 0) {
            TimerTextView.OnFinishListener callback = listener;
            if (callback != null) {
                callback.onFinish();
            }
            task.cancel();
            Timer timer = view.countdownTimer;
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
