/*
 * Passes a click on a takeaway aggregation setting row to that row's Uber Eats checkbox, but only
 * when enough time has gone by since the last recorded click. The timestamp lives in a shared Ref,
 * so any code holding the same Ref reads and moves the same clock.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemRvTakeawayAggregationSettingBinding;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Ref;

// 防抖点击监听器 (带参数)
public final class DebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final long intervalMillis;
    public final ViewHolder holder;

    public DebouncedClickListener(Ref.LongRef lastClickTime, long intervalMillis, ViewHolder holder) {
        this.lastClickTime = lastClickTime;
        this.intervalMillis = intervalMillis;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The gap must be strictly greater than the interval. With a 500 ms interval, a last click
        // at 1000 and a new click at 1300, the gap is 300, so the click is dropped.
        if (currentTime - lastClickTime.element > intervalMillis) {
            ((ItemRvTakeawayAggregationSettingBinding) holder.binding).uberEatsCheckBox.performClick();
        }
        // The timestamp is updated even when a click is dropped. A steady run of quick taps
        // therefore keeps pushing the window forward, and none of them get through.
        lastClickTime.element = currentTime;
    }
}
