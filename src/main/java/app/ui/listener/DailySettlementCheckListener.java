/*
 * Keeps the print dialog's checkBoxTwo checked whenever the box this listener watches becomes
 * checked; unchecking the watched box leaves checkBoxTwo alone.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBinding;
import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;

public class DailySettlementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DialogSettingDailySettlementDetailsPrintBinding binding;
    /**
     * Single-element flag array supplied by the caller; index 0 is true only while this listener
     * is setting checkBoxTwo itself.
     */
    public final boolean[] checkedState;

    public DailySettlementCheckListener(SettingDailySettlementDetailsActivity settingDailySettlementDetailsActivity, DialogSettingDailySettlementDetailsPrintBinding dialogSettingDailySettlementDetailsPrintBinding, boolean[] checkedState) {
        this.binding = dialogSettingDailySettlementDetailsPrintBinding;
        this.checkedState = checkedState;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // check the second box too; the flag keeps the nested callback from repeating this
        if (isChecked && !this.binding.checkBoxTwo.isChecked() && !this.checkedState[0]) {
            boolean[] state = this.checkedState;
            state[0] = true;
            this.binding.checkBoxTwo.setChecked(true);
            // Cleared right after so the next user check is handled again; left true, every later
            // check would be skipped.
            this.checkedState[0] = false;
        }
    }
}
