package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipStatementRefundOrCancelDetailsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;

/**
 * Clicking prints the refund or cancel statement shown on this screen, passing it through
 * toList as the list to print.
 */
public final class RefundDetailsQueryListener implements View.OnClickListener {
   public final VipStatementRefundOrCancelDetailsActivity activity;

   public RefundDetailsQueryListener(VipStatementRefundOrCancelDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      VipStatementRefundOrCancelDetailsActivity activity = this.activity;
      ((VipStatementPinterViewModel)activity.viewModel.getValue()).printVipRefundOrCancelStatement(ExtUtilKt.toList(activity.getStatement()));
   }
}
