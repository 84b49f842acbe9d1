/*
 * Prints the current recharge statement detail when the view is clicked, through the printer view
 * model held by the recharge details activity.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipStatementRechargeDetailsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VipStatementDetailsClickListener implements View.OnClickListener {
    private final VipStatementRechargeDetailsActivity activity;

    public VipStatementDetailsClickListener(VipStatementRechargeDetailsActivity vipStatementRechargeDetailsActivity) {
        this.activity = vipStatementRechargeDetailsActivity;
    }

    /**
     * The recharge details are read at click time. printStatementToHardware takes a list, so they
     * are wrapped with toList.
     */
    @Override
    public final void onClick(View view) {
        VipStatementRechargeDetailsActivity activity = this.activity;
        // The printer view model comes from a Kotlin property delegate. getValue() supplies the
        // instance on each click, and this listener keeps no reference to it.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((VipStatementPinterViewModel) activity.printerViewModel$delegate.getValue()).printStatementToHardware(ExtUtilKt.toList(activity.getStatementDetail()));
    }
}
