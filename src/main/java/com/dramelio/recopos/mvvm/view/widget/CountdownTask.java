/*
 * Timer-thread step of a seconds countdown: each run lowers the counter by one and hands the
 * screen update to the view's message queue.
 */
package com.dramelio.recopos.mvvm.view.widget;

import kotlin.jvm.internal.Ref;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {

    public final Ref.LongRef remaining;
    public final TimerTextView view;
    public final TimerTextView.OnFinishListener listener;

    public CountdownTask(Ref.LongRef remaining, TimerTextView view, TimerTextView.OnFinishListener listener) {
        this.remaining = remaining;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void run() {
        remaining.element -= 1;
        // The counter object is shared by reference with TimerTextView and every updater, and
        // view.post moves the text change onto the UI thread.
        view.post(new CountdownUiUpdater(remaining, view, listener, this));
    }
}
