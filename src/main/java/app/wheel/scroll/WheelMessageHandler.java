/*
 * Turns scroll task messages into work on the handler's thread: 1000 redraws the wheel, 2000 sets
 * its scroll state to FLING, and 3000 posts an item-selection task. Other codes are ignored.
 */
package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import app.wheel.callback.WheelItemSelectTask;
import com.dramelio.recopos.mvvm.view.widget.wheelview.view.WheelView;

public final class WheelMessageHandler extends Handler {
    public final WheelView wheelView;

    public WheelMessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1000) {
            wheelView.invalidate();
            return;
        }
        if (what == 2000) {
            wheelView.setScrollState(WheelView.ScrollState.FLING);
        } else if (what == 3000 && wheelView.dataAdapter != null) {
            wheelView.postDelayed(new WheelItemSelectTask(wheelView), 200L);
        }
    }
}
