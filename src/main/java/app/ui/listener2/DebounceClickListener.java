/*
 * Drops clicks that come too soon after the previous one and forwards the rest as a click on a
 * check box in the holder's bound item.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemRvTakeawayAggregationSettingBinding;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import kotlin.jvm.internal.Ref.LongRef;

public final class DebounceClickListener implements View.OnClickListener {
    public final LongRef lastClickTime;
    public final long intervalMillis;
    public final ViewHolder holder;

    public DebounceClickListener(LongRef longRef, long interval, ViewHolder viewHolder) {
        this.lastClickTime = longRef;
        this.intervalMillis = interval;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Forward the click only if the previous one is older than the interval
        if (currentTimeMillis - this.lastClickTime.element > this.intervalMillis) {
            ((ItemRvTakeawayAggregationSettingBinding) this.holder.binding).rappiCheckBox.performClick();
        }
        // Stored even for a dropped click: with interval 500 and a stored time of 0, taps at 1000,
        // 1400 and 1800 forward only the first, since each later gap is 400.
        this.lastClickTime.element = currentTimeMillis;
    }
}
