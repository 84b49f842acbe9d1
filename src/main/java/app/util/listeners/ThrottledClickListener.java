/*
 * Limits how often a click reaches the wrapped listener. The last accepted time lives in a
 * LongRef, so listeners given the same ref share one clock. A click passes when at least
 * minInterval ms have gone by, or when the view's checked tag is false. Each accepted click sets
 * the tag, stores the time and calls the listener.
 */
package app.util.listeners;

import android.view.View;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long minInterval;
    public final Function1 listener;
    public final View view;
    public final Ref.LongRef lastClickTime;

    public ThrottledClickListener(Ref.LongRef lastClickTime, long minInterval, View view, Function1 listener) {
        this.lastClickTime = lastClickTime;
        this.minInterval = minInterval;
        this.view = view;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.LongRef lastClickTime = this.lastClickTime;
        long minInterval = this.minInterval;
        View this_setOnSingleTaskClick = this.view;
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(lastClickTime, "$lastClickTime");
        Intrinsics.checkNotNullParameter(this_setOnSingleTaskClick, "$this_setOnSingleTaskClick");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        long currentTimeMillis = System.currentTimeMillis();
        // a click inside the interval only passes while the view is not locked
        if (currentTimeMillis - lastClickTime.element >= minInterval || !ExtUtilKt.getCheckedTag(this_setOnSingleTaskClick)) {
            ExtUtilKt.setCheckedTag(this_setOnSingleTaskClick, true);
            lastClickTime.element = currentTimeMillis;
            listener.invoke(this_setOnSingleTaskClick);
        }
    }
}
