/*
 * Indents a daily-settlement detail title by the adapter's nest level, keeping its end padding and
 * setting top and bottom padding to zero.
 */
package app.ui.listener2;

import android.widget.TextView;

import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsV2Binding;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsAdapterV2;

public final class PaddingUpdateRunnable implements Runnable {

    public final SettingDailySettlementDetailsAdapterV2 adapter;

    public final ItemSettingDailySettlementDetailsV2Binding binding;

    public PaddingUpdateRunnable(SettingDailySettlementDetailsAdapterV2 settingDailySettlementDetailsAdapterV2, ItemSettingDailySettlementDetailsV2Binding itemSettingDailySettlementDetailsV2Binding) {
        this.adapter = settingDailySettlementDetailsAdapterV2;
        this.binding = itemSettingDailySettlementDetailsV2Binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView labelText = this.binding.titleText;
        // The new start is the total start padding plus nestLevel in pixels, so 16 plus a
        // nestLevel of 8 gives 24. Running this twice on the same view adds the level a second
        // time.
        labelText.setPadding(labelText.getTotalPaddingStart() + this.adapter.nestLevel, 0, this.binding.titleText.getTotalPaddingEnd(), 0);
    }
}
