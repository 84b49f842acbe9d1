/*
 * Hides the soft keyboard when the user touches outside the settlement dialog, by passing the root
 * view of the dialog's binding to the keyboard helper.
 */
package app.ui.listener;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.DialogOrderSettlementSelectAutoBinding;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import app.ui2.OutsideTouchDialog;
import app.check.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSettlementSelectAutoListener implements OutsideTouchDialog.OnTouchOutsideListener {

    /**
     * Binding of the dialog content; only its root view is used.
     */
    public final DialogOrderSettlementSelectAutoBinding binding;


    @Override
    public final void onTouchOutside() {
        ViewDataBinding viewBinding = binding;
        // A null binding fails here before its root is read.
        Intrinsics.checkNotNullParameter(viewBinding, "$binding");
        AppUtils.hideKeyboard(viewBinding.getRoot());
    }

    public OrderSettlementSelectAutoListener(DialogOrderSettlementSelectAutoBinding binding) {
        this.binding = binding;
    }
}
