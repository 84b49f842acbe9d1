/*
 * An outside-touch handler for the disconnect-branch dialog. It only hides the soft keyboard using
 * the dialog binding's root view, and the dialog stays open.
 */
package app.ui.dialog;

import androidx.databinding.ViewDataBinding;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import com.dramelio.recopos.databinding.DialogDisconnectBranchBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DismissBindingAction implements OutsideTouchDialog.OnTouchOutsideListener {
    public final DialogDisconnectBranchBinding binding;

    public DismissBindingAction(DialogDisconnectBranchBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTouchOutside() {
        // The binding is widened to ViewDataBinding because only getRoot is needed. Any window
        // token on that root serves for hiding the keyboard.
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        AppUtils.hideKeyboard(binding.getRoot());
    }
}
