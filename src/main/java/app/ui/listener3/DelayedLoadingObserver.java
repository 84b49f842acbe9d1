/*
 * Observes a Bean result for the loading fragment and posts it to the fragment's handler as
 * message 1000. The message is delayed so that it arrives no sooner than one second after
 * startTime.
 */
package app.ui.listener3;

import android.os.Message;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.GuideApplyLoadingFragment;
import com.melvitix.tool.bean.Bean;

public final class DelayedLoadingObserver implements Observer {
    public final long startTime;
    public final GuideApplyLoadingFragment fragment;

    public DelayedLoadingObserver(long startTime, GuideApplyLoadingFragment fragment) {
        this.startTime = startTime;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Bean bean = (Bean) obj;
        // A null value posts nothing.
        if (bean != null) {
            // Keeps the loading screen visible for at least one second.
            long elapsed = System.currentTimeMillis() - this.startTime;
            // For example, a result 300 ms after startTime waits 700 ms, while one arriving after
            // 1500 ms is sent at once with a delay of 0.
            long delay = elapsed < 1000L ? 1000 - elapsed : 0L;
            Message message = Message.obtain();
            message.what = 1000;
            message.obj = bean;
            this.fragment.handler.sendMessageDelayed(message, delay);
        }
    }
}
