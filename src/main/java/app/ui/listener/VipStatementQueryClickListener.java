/*
 * Passes the activity's current detail, turned into a list by toList, to the point view model held
 * in the activity's delegate, which prints it.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipStatementPointChangedDetailsActivity;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

public final class VipStatementQueryClickListener implements View.OnClickListener {
    public final VipStatementPointChangedDetailsActivity activity;

    public VipStatementQueryClickListener(VipStatementPointChangedDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The detail is read when the click happens, so each print uses what the activity holds at
     * that moment.
     */
    @Override
    public final void onClick(View v) {
        // Every click prints the point-change statement shown on this screen.
        ((VipStatementPinterViewModel) activity.pointViewModel$delegate.getValue()).printVipPointChangedStatement(ExtUtilKt.toList(activity.getDetail()));
    }
}
