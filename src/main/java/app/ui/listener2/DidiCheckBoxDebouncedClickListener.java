/*
 * Debounced click handler that forwards a click on an item view to the item's checkbox. It ignores
 * clicks that come within the interval of the previous one.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemRvTakeawayAggregationSettingBinding;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Ref;

public final class DidiCheckBoxDebouncedClickListener implements View.OnClickListener {
	public final Ref.LongRef lastClickTime;
	public final long interval;
	public final ViewHolder holder;
    
    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Forward the click only if the interval since the previous click has passed
        if (currentTime - lastClickTime.element > interval) {
            ((ItemRvTakeawayAggregationSettingBinding) holder.binding).didiCheckBox.performClick();
        }
        // The timestamp is updated on every click, even ignored ones. With a 500 ms interval, taps
        // 300 ms apart are all dropped after the first, until a pause longer than 500 ms.
        lastClickTime.element = currentTime;
    }
	
	public DidiCheckBoxDebouncedClickListener(Ref.LongRef lastClickTime, long interval, ViewHolder holder) {
		this.lastClickTime = lastClickTime;
		this.interval = interval;
		this.holder = holder;
	}
}
