/*
 * Timer task that animates a wheel fling, run repeatedly by the scheduler started in
 * WheelFlingListener. Each tick moves the wheel's total scroll by a hundredth of the current
 * velocity and then slows it by 20. On a non-cyclic wheel the first and last items act as walls.
 * Redraws and end-of-fling are signalled to the wheel's handler through messages 1000 and 2000,
 * keeping view work off the scheduler thread.
 */
package app.wheel.scroll;

import com.dramelio.recopos.mvvm.view.widget.wheelview.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    public float currentVelocity;

    public WheelFlingTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.initialVelocity = velocityY;
        // sentinel: velocity not taken over yet
        this.currentVelocity = 2.1474836E9f;
    }

    @Override
    public final void run() {
        // first run: take over the fling velocity, clamped to +-2000
        if (currentVelocity == 2.14748365E9f) {
            if (Math.abs(initialVelocity) > 2000.0f) {
                currentVelocity = initialVelocity > 0.0f ? 2000.0f : -2000.0f;
            } else {
                currentVelocity = initialVelocity;
            }
        }
        // When speed drops to 20 or below, the fling ends: the task cancels its own future and
        // sends message 2000.
        if (Math.abs(currentVelocity) >= 0.0f && Math.abs(currentVelocity) <= 20.0f) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Positive velocity scrolls toward smaller offsets. At the 2000 clamp each tick moves 20
        // px, and after 99 decrements of 20 the speed reaches 20 and the fling stops.
        int scrollStep = (int) (currentVelocity / 100.0f);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - scrollStep);
        // a non-cyclic wheel bounces back at its first and last item
        if (!wheelView.isCyclic) {
            float itemHeight = wheelView.getItemHeight();
            float minScrollY = (-wheelView.getInitPosition()) * itemHeight;
            // Offsets at which the first and last item sit in the centre, measured relative to the
            // initial position; for example, initPosition 2 and itemHeight 100 give -200 and its
            // counterpart (count - 3) * 100.
            float maxScrollY = ((wheelView.getItemsCount() - 1) - wheelView.getInitPosition()) * itemHeight;
            double d = itemHeight * 0.25d;
            // Once within a quarter item of an edge, that edge is moved to the offset before this
            // tick's move. With itemHeight 100, minScrollY 0 and a move from 30 to 10, 10 - 25 < 0
            // makes minScrollY 30.
            if (((double) wheelView.getTotalScrollY()) - d < minScrollY) {
                minScrollY = wheelView.getTotalScrollY() + scrollStep;
            } else if (((double) wheelView.getTotalScrollY()) + d > maxScrollY) {
                maxScrollY = wheelView.getTotalScrollY() + scrollStep;
            }
            // Clamping sets velocity to ±40, which the decay below cuts to ±20, so the next tick
            // ends the fling.
            if (wheelView.getTotalScrollY() <= minScrollY) {
                currentVelocity = 40.0f;
                wheelView.setTotalScrollY((int) minScrollY);
            } else if (wheelView.getTotalScrollY() >= maxScrollY) {
                wheelView.setTotalScrollY((int) maxScrollY);
                currentVelocity = -40.0f;
            }
        }
        // Decay goes toward zero in both directions.
        if (currentVelocity < 0.0f) {
            currentVelocity += 20.0f;
        } else {
            currentVelocity -= 20.0f;
        }
        // Asks the handler thread to redraw with the new offset.
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
