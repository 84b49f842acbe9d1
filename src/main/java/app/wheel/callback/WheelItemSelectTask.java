/*
 * A Runnable that, when run, passes the wheel view's current item to its onItemSelectedListener
 * through onScrolled; the item is read at run time, not at construction.
 */
package app.wheel.callback;

import com.dramelio.recopos.mvvm.view.widget.wheelview.view.WheelView;

public class WheelItemSelectTask implements Runnable {
    public final WheelView wheelView;

    public WheelItemSelectTask(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        this.wheelView.onItemSelectedListener.onScrolled(wheelView.getCurrentItem());
    }
}
