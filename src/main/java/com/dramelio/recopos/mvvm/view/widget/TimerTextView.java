/*
 * TextView that shows a per-second countdown. The text supplied at inflation is kept as a format
 * string. startCountdown renders the first value and schedules CountdownTask on a java.util.Timer,
 * after which the tasks and updaters share the counter and this view's timer.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Arrays;
import java.util.Timer;

public final class TimerTextView extends TextView {

    /**
     * Field initializers run after the TextView constructor, so this captures the layout's text
     * before the constructor body clears it with setText("").
     */
    public String textFormat = getText().toString();
    public Timer countdownTimer;

    public interface OnFinishListener {
        void onFinish();
    }

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("");
    }

    /**
     * Returns Unit.INSTANCE when a timer existed and was cancelled, and null when none was
     * started; the field still holds the cancelled timer.
     */
    public final Unit cancelTimer() {
        Timer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
            return Unit.INSTANCE;
        }
        return null;
    }

    public final void startCountdown(long millis, OnFinishListener listener) {
        Ref.LongRef remaining = new Ref.LongRef();
        // Integer division drops partial seconds, so 2500 ms starts at 2.
        remaining.element = millis / 1000;
        String format = this.textFormat;
        Intrinsics.checkNotNull(format);
        Object[] args = new Object[]{new StringBuilder().append('\'').append(remaining.element).append("'s").toString()};
        String text = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        setText(Html.fromHtml(text));

        Timer timer = new Timer("ScanPayTimer", false);
        // Delay 0 makes the first decrement run at once; a later call replaces the stored timer,
        // so cancelTimer and the updater reach only the newest one.
        timer.schedule(new CountdownTask(remaining, this, listener), 0L, 1000L);
        this.countdownTimer = timer;
    }
}
