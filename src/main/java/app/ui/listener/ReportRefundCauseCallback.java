/*
 * Touch-outside callback for the refund cause dialog on the report details screen; it hides the
 * soft keyboard, using the dialog binding's root view.
 */
package app.ui.listener;

import com.dramelio.recopos.databinding.DialogReportDetailsRefundCauseBinding;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsActivity;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

public class ReportRefundCauseCallback implements OutsideTouchDialog.OnTouchOutsideListener {
   public final DialogReportDetailsRefundCauseBinding binding;

   public ReportRefundCauseCallback(ReportDetailsActivity activity, DialogReportDetailsRefundCauseBinding binding) {
      this.binding = binding;
   }

   @Override
   public void onTouchOutside() {
      AppUtils.hideKeyboard(this.binding.getRoot());
   }
}
