/*
 * Confirms a VIP member checkout from the payment screen: it starts checkVipSettlementCoroutine
 * with the settlement request, hands it a SettlementResultHandler built from the same activity and
 * request, and closes the dialog.
 */
package app.ui.listener;

import app.vip.model.CheckVipSettlementCoroutineKt;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import app.ui2.ViewDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class VipSettlementConfirmListener implements View.OnClickListener {
    public final OrderPayActivity activity;
    public final VipSettlementReq request;
    public final ViewDialog dialog;

    public VipSettlementConfirmListener(OrderPayActivity $activity, VipSettlementReq $request, ViewDialog $dialog) {
        this.activity = $activity;
        this.request = $request;
        this.dialog = $dialog;
    }

    @Override
    public final void onClick(View v) {
        //  VIP 会员结账
        OrderPayActivity $activity = this.activity;
        VipSettlementReq $request = this.request;
        ViewDialog $dialog = this.dialog;

        SettlementResultHandler result = new SettlementResultHandler($activity, $request);

        // Launched in GlobalScope, so the coroutine is not cancelled with the activity, and
        // dismiss runs right after launch without waiting for the check to finish.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckVipSettlementCoroutineKt.checkVipSettlementCoroutine($request, result, continuation));
        $dialog.dismiss();
    }
}
