/*
 * Prints the activate-card statement the activity shows. On click it takes the activity's
 * VipStatementPinterViewModel from viewModel$delegate. It turns the activity's statement detail
 * into a list with ExtUtilKt.toList and passes that list to printActivateCardStatement.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipStatementActivateCardDetailsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;

public final class ActivateCardStatementPrintClickListener implements View.OnClickListener {
    public final VipStatementActivateCardDetailsActivity activity;

    public ActivateCardStatementPrintClickListener(VipStatementActivateCardDetailsActivity vipStatementActivateCardDetailsActivity) {
        this.activity = vipStatementActivateCardDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        ((VipStatementPinterViewModel) this.activity.viewModel$delegate.getValue())
                .printActivateCardStatement(ExtUtilKt.toList(this.activity.getStatementDetail()));
    }
}
