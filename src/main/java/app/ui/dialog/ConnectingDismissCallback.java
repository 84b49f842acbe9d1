/*
 * Outside-touch listener that holds a connecting-master dialog binding directly instead of a
 * dialog object. On every outside touch it hides the soft keyboard for that binding's root view.
 */
package app.ui.dialog;

import com.dramelio.recopos.databinding.DialogConnectingMasterBinding;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

// Hides the keyboard when the dialog is touched outside.
public final class ConnectingDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    /**
     * Binding captured at construction; its root view is what hideKeyboard receives.
     */
    public final DialogConnectingMasterBinding binding;

    @Override
    public final void onTouchOutside() {
        DialogConnectingMasterBinding it = this.binding;
        Intrinsics.checkNotNullParameter(it, "$binding");
        AppUtils.hideKeyboard(it.getRoot());
    }


    public ConnectingDismissCallback(DialogConnectingMasterBinding binding) {
        this.binding = binding;
    }
}
