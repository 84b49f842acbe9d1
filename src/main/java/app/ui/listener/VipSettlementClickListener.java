/*
 * Confirm handler for a member settlement dialog on the member payment screen. It starts the
 * settlement check for the stored request in a coroutine and closes the dialog. The result goes to
 * a VipSettlementResultHandler built from the activity and the stored list.
 */
package app.ui.listener;

import app.vip.model.CheckVipSettlementCoroutineKt;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq;
import com.dramelio.recopos.mvvm.view.activity.OrderVipPayActivity;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import app.ui2.ViewDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;

import java.util.List;
import java.util.Objects;

public final class VipSettlementClickListener implements View.OnClickListener {
    public final OrderVipPayActivity activity;
    public final VipSettlementReq settlementReq;
    public final ViewDialog dialog;
    public final List list;

    public VipSettlementClickListener(OrderVipPayActivity orderVipPayActivity, VipSettlementReq vipSettlementReq, ViewDialog dialog, List list) {
        this.activity = orderVipPayActivity;
        this.settlementReq = vipSettlementReq;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        OrderVipPayViewModel viewModel = this.activity.getViewModel();
        VipSettlementResultHandler resultHandler = new VipSettlementResultHandler(this.activity, this.list);
        // A null view model ends the click here with NullPointerException, before any coroutine is
        // launched.
        Objects.requireNonNull(viewModel);
        // 在协程中提交会员结算
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckVipSettlementCoroutineKt.checkVipSettlementCoroutine(this.settlementReq, resultHandler, continuation));
        // The dialog closes right after the launch, without waiting for the settlement. The work
        // runs in GlobalScope, which is tied to no lifecycle, so it outlives the dialog.
        this.dialog.dismiss();
    }
}
