/*
 * Links two checkboxes in the daily settlement print dialog: unchecking the box this listener
 * watches also unchecks checkBoxSix when it is checked.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBinding;
import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;

public class SettlementPrintCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final boolean[] flags;
    public final DialogSettingDailySettlementDetailsPrintBinding binding;

    /**
     * The activity argument is not stored; flags is passed in, so index 0 is shared with any other
     * listener given the same array.
     */
    public SettlementPrintCheckListener(SettingDailySettlementDetailsActivity settingDailySettlementDetailsActivity, DialogSettingDailySettlementDetailsPrintBinding dialogSettingDailySettlementDetailsPrintBinding, boolean[] flags) {
        this.binding = dialogSettingDailySettlementDetailsPrintBinding;
        this.flags = flags;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // flags[0] guards against re-entering while the other box is unchecked here
        if (!isChecked && this.binding.checkBoxSix.isChecked() && !this.flags[0]) {
            // The flag is raised before the programmatic setChecked and lowered right after, so a
            // listener sharing the array sees the change as one it caused.
            this.flags[0] = true;
            this.binding.checkBoxSix.setChecked(false);
            this.flags[0] = false;
        }
    }
}
