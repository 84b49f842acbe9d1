/*
 * Timer task that eases the wheel toward a target offset, moving a tenth of the remaining distance
 * on each tick. It stops, and sends message 3000, when at most one pixel is left or when a
 * non-cyclic wheel would reach its first or last item.
 */
package app.wheel.scroll;

import com.dramelio.recopos.mvvm.view.widget.wheelview.view.WheelView;

import java.util.TimerTask;

public final class WheelSmoothScrollTask  extends TimerTask {
    public final WheelView wheelView;
    public int initialDistance;
    /**
     * Distance still to scroll, in pixels, with the same sign as the offset passed in.
     */
    public int remaining;
    public int step;

    public WheelSmoothScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.initialDistance = offset;
        // sentinel: distance not taken over yet
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE) {
            remaining = initialDistance;
        }
        // move a tenth of the remaining distance, at least one pixel
        int tenth = (int) (remaining * 0.1f);
        step = tenth;
        // The truncated tenth is zero for distances under 10, such as 7 giving 0.7 and so 0, so
        // the last stretch moves one pixel per tick.
        if (tenth == 0) {
            step = remaining < 0 ? -1 : 1;
        }
        // The step is computed before this check, but nothing is moved once at most one pixel
        // remains.
        if (Math.abs(remaining) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
        if (!wheelView.isCyclic) {
            float itemHeight = wheelView.getItemHeight();
            float minScrollY = (-wheelView.getInitPosition()) * itemHeight;
            float maxScrollY = ((wheelView.getItemsCount() - 1) - wheelView.getInitPosition()) * itemHeight;
            // Landing on or past either edge undoes this tick's step and ends the scroll without a
            // redraw message.
            if (wheelView.getTotalScrollY() <= minScrollY || wheelView.getTotalScrollY() >= maxScrollY) {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(1000);
        // Subtracting the signed step shrinks the distance in both directions: 95 becomes 86, then
        // 78, and so on.
        remaining -= step;
    }
}
