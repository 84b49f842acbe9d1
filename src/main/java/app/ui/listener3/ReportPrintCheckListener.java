/*
 * Links one checkbox of the daily settlement print dialog to its overview checkbox through a Ref
 * flag that other listeners can share; a check adds the overview, but an uncheck never clears it.
 */
package app.ui.listener3;

import android.widget.CompoundButton;

import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBinding;

import kotlin.jvm.internal.Ref;

public final class ReportPrintCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DialogSettingDailySettlementDetailsPrintBinding binding;
    public final Ref.BooleanRef isChecking;

    public ReportPrintCheckListener(DialogSettingDailySettlementDetailsPrintBinding dialogSettingDailySettlementDetailsPrintBinding, Ref.BooleanRef isChecking) {
        this.binding = dialogSettingDailySettlementDetailsPrintBinding;
        this.isChecking = isChecking;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checking this option also checks the overview option
        if (isChecked && !binding.overviewCheckBox.isChecked() && !isChecking.element) {
            isChecking.element = true;
            binding.overviewCheckBox.setChecked(true);
            isChecking.element = false;
        }
    }
}
