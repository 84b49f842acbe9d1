/*
 * Hides the soft keyboard when the paper coupon selection dialog reports a touch outside it, using
 * the dialog's root view as the anchor.
 */
package app.ui.listener2;

import com.dramelio.recopos.databinding.DialogSelectPaperCouponBinding;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

public final class PaperCouponDialogCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final DialogSelectPaperCouponBinding binding;

    public PaperCouponDialogCallback(DialogSelectPaperCouponBinding dialogSelectPaperCouponBinding) {
        this.binding = dialogSelectPaperCouponBinding;
    }

    @Override
    public final void onTouchOutside() {
        AppUtils.hideKeyboard(this.binding.getRoot());
    }
}
