/*
 * Hides the soft keyboard when the user touches outside an OutsideTouchDialog by passing the held
 * binding's root view to AppUtils.hideKeyboard.
 */
package app.report.settlement;

import com.dramelio.recopos.databinding.DialogEditOrderProductPacketBinding;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

public final class DialogViewHolder implements OutsideTouchDialog.OnTouchOutsideListener {
    public final DialogEditOrderProductPacketBinding binding;

    public DialogViewHolder(DialogEditOrderProductPacketBinding binding) {
        // The binding must belong to the dialog whose outside touches this listener receives.
        this.binding = binding;
    }

    @Override // app.ui2.OutsideTouchDialog.OnTouchOutsideListener
    public final void onTouchOutside() {
        AppUtils.hideKeyboard(this.binding.getRoot());
    }
}
