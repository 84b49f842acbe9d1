/*
 * Indents a settlement detail row's value text by the adapter's nestLevel, as a Runnable that can
 * be posted to run later.
 */
package app.ui.listener2;

import android.widget.TextView;

import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsAdapter;

import java.util.Objects;

public final class SettlementPaddingTask implements Runnable {
    public final SettingDailySettlementDetailsAdapter adapter;
    public final ItemSettingDailySettlementDetailsBinding binding;

    public SettlementPaddingTask(SettingDailySettlementDetailsAdapter settingDailySettlementDetailsAdapter, ItemSettingDailySettlementDetailsBinding itemSettingDailySettlementDetailsBinding) {
        this.adapter = settingDailySettlementDetailsAdapter;
        this.binding = itemSettingDailySettlementDetailsBinding;
    }

    public final void run() {
        SettingDailySettlementDetailsAdapter settingDailySettlementDetailsAdapter = this.adapter;
        ItemSettingDailySettlementDetailsBinding itemSettingDailySettlementDetailsBinding = this.binding;
        Objects.requireNonNull(settingDailySettlementDetailsAdapter);
        TextView textView = itemSettingDailySettlementDetailsBinding.valueText;
        // The new left padding is the text view's total start padding plus nestLevel, and top,
        // right and bottom are set to 0. For example, a total start padding of 16 with a nestLevel
        // of 8 gives 24. Each run adds nestLevel again on top of the current padding.
        textView.setPadding(textView.getTotalPaddingStart() + settingDailySettlementDetailsAdapter.nestLevel, 0, 0, 0);
    }
}
