/*
 * Hides the soft keyboard from the settlement-select dialog's root view when the user touches
 * outside that dialog.
 */
package app.ui.listener;

import com.dramelio.recopos.databinding.DialogOrderSettlementSelectBinding;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import app.check.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.OutsideTouchDialog;

public final class SettlementDialogCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final DialogOrderSettlementSelectBinding binding;

    public SettlementDialogCallback(DialogOrderSettlementSelectBinding dialogOrderSettlementSelectBinding) {
        binding = dialogOrderSettlementSelectBinding;
    }

    @Override
    public final void onTouchOutside() {
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The binding root serves only as the view from which the keyboard is hidden.
        AppUtils.hideKeyboard(binding.getRoot());
    }
}
