/*
 * Keeps checkBoxSix of the daily settlement print dialog from staying checked once the box this
 * listener watches is unchecked. The shared BooleanRef marks a change made by code, so any
 * listener holding the same flag can tell this programmatic uncheck apart from a user click.
 */
package app.ui.listener3;

import android.widget.CompoundButton;

import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBinding;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CheckedChangeGuard implements CompoundButton.OnCheckedChangeListener {
    public final DialogSettingDailySettlementDetailsPrintBinding binding;
    /**
     * Held by reference, so whoever created it and anything else holding it see the same value; it
     * is true only while this listener is unchecking checkBoxSix itself.
     */
    public final Ref.BooleanRef checkingState;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DialogSettingDailySettlementDetailsPrintBinding binding = this.binding;
        Ref.BooleanRef checkingState = this.checkingState;
        int defaultIndex = ReportFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(checkingState, "$isChecking");

        // Acts only on an uncheck, only if checkBoxSix is still checked, and only when no
        // programmatic change is already running, which stops re-entry through nested callbacks.
        if (!isChecked && binding.checkBoxSix.isChecked() && !checkingState.element) {
            // The flag is set before setChecked and cleared after it, because CompoundButton fires
            // its listeners synchronously inside setChecked and they must see it as true.
            checkingState.element = true;
            binding.checkBoxSix.setChecked(false);
            checkingState.element = false;
        }
    }

    public CheckedChangeGuard(DialogSettingDailySettlementDetailsPrintBinding binding, Ref.BooleanRef checkingState) {
        this.binding = binding;
        this.checkingState = checkingState;
    }
}
