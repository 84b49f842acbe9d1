/*
 * Starts a fling animation on the wheel when the gesture detector reports a fling. Any running
 * scroll task is cancelled first so that only one task drives the scroll offset at a time.
 */
package app.wheel.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.wheel.scroll.WheelFlingTask;
import com.dramelio.recopos.mvvm.view.widget.wheelview.view.WheelView;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.cancelFuture();
        // Runs immediately and then every 5 ms; the future is kept in flingFuture so cancelFuture
        // can stop it later. Only the vertical velocity is used.
        wheelView.flingFuture = wheelView.scheduler.scheduleWithFixedDelay(new WheelFlingTask(wheelView,velocityY), 0, 5, TimeUnit.MILLISECONDS);
        return true;
    }
}
