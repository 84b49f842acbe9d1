/*
 * When the user touches outside the settlement tips dialog, the soft keyboard is hidden, using the
 * dialog binding's root view.
 */
package app.ui.listener;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import com.dramelio.recopos.databinding.DialogOrderSettlementTipsBinding;

public final class DialogDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final DialogOrderSettlementTipsBinding binding;

    public DialogDismissCallback(DialogOrderSettlementTipsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTouchOutside() {
        AppUtils.hideKeyboard(this.binding.getRoot());
    }
}
