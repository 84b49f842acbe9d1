/*
 * On click, prints the credit settlement statement. It reads the view model and the start and end
 * time strings from the activity's lazy delegates, turns the activity's statement into a list with
 * toList, and passes all three to printVipCreditSettlementStatement.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipStatementCreditSettlementDetailsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;

public final class VipStatementSearchClickListener implements View.OnClickListener {
  public VipStatementSearchClickListener(VipStatementCreditSettlementDetailsActivity activity) {
    this.activity = activity;
  }

  public final VipStatementCreditSettlementDetailsActivity activity;

  @Override
  public final void onClick(View view) {
    VipStatementPinterViewModel viewModel = (VipStatementPinterViewModel) activity.viewModel$delegate.getValue();
    String startTime = (String) activity.startTime$delegate.getValue();
    String endTime = (String) activity.endTime$delegate.getValue();
    viewModel.printVipCreditSettlementStatement(startTime, endTime, ExtUtilKt.toList(activity.getStatement()));
  }
}
