/*
 * Decides whether supermarket ordering may start, given whether the day's closing has already been
 * done. The checks run in a fixed order and stop at the first that applies: a toast for an
 * already-closed day, two toasts for handover states, and a delayed master-connection dialog for a
 * non-master shop with no master link. Only if none applies is the onPass callback run.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import app.business.SessionState;
import app.report.settlement.BillPrintUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SupermarketOrderingGate extends Lambda implements Function1 {
    public final SupermarketOrderingViewModel viewModel;

    /**
     * Callback supplied by the caller that proceeds with ordering once all checks pass.
     */
    public final Function0 onPass;

    public Object invoke(Object value) {
        this.invoke((Boolean) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean alreadyDaily) {
        // Null alreadyDaily fails here, before any check.
        Intrinsics.checkNotNullExpressionValue(alreadyDaily, "alreadyDaily");
        if (alreadyDaily) {
            ExtUtilKt.showToastResId(R.string.toast_daily_already);
        } else if(SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()) {
            ExtUtilKt.showToastResId(R.string.daily_not_finished_tip);
        } else if(!Intrinsics.areEqual(SessionState.currentUser.getId(), BillPrintUtil.getLatestHandoverStartUserId()) && SessionState.getShop().isHandoverEnable() && !SessionState.getShop().isEnableHandoverByOthers()) {
            ExtUtilKt.showToastResId(R.string.daily_not_finished_today_tip);
        } else if(!SessionState.getShop().isMaster() && !LanModel.INSTANCE.getHasConnectMaster()){
            ExtUtilKt.postOnMainDelayed(this.viewModel, OrderingResetAction.INSTANCE);
        } else {
            this.onPass.invoke();
        }

    }

    public SupermarketOrderingGate(SupermarketOrderingViewModel viewModel, Function0 onPass) {
        super(1);
        this.viewModel = viewModel;
        this.onPass = onPass;
    }
}
