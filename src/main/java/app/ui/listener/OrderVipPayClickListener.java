/*
 * Click handler that cancels a member card settlement request and closes its dialog. The cancel
 * call runs in a coroutine launched on GlobalScope, so it is not bound to the activity's
 * lifecycle. It keeps running after the screen closes.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import app.vip.model.CancelVipSettlementKt;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq;
import com.dramelio.recopos.mvvm.view.activity.OrderVipPayActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

import java.util.Objects;

public final class OrderVipPayClickListener implements View.OnClickListener {
    public final OrderVipPayActivity activity;
    public final ViewDialog dialog;
    /**
     * Settlement request passed as is to cancelVipSettlement, together with a null second
     * argument.
     */
    public final VipSettlementReq request;

    public OrderVipPayClickListener(OrderVipPayActivity orderVipPayActivity, VipSettlementReq vipSettlementReq, ViewDialog viewDialog) {
        this.activity = orderVipPayActivity;
        this.request = vipSettlementReq;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        OrderVipPayActivity orderVipPayActivity = this.activity;
        VipSettlementReq vipSettlementReq = this.request;
        ViewDialog viewDialog = this.dialog;
        int i = OrderVipPayActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(orderVipPayActivity, "this$0");
        Intrinsics.checkNotNullParameter(vipSettlementReq, "$vipSettlementReq");
        // Throws NullPointerException if the activity has no view model, before the cancel is
        // launched.
        Objects.requireNonNull(orderVipPayActivity.getViewModel());
        Intrinsics.checkNotNullParameter(vipSettlementReq, "vipSettlementReq");
        Intrinsics.checkNotNullParameter(vipSettlementReq, "vipSettlementReq");
        // cancels the settlement in the background
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelVipSettlementKt.cancelVipSettlement(vipSettlementReq, null, continuation));
        // launch returns immediately, so the dialog closes before the cancel request completes,
        // and this handler never sees its result.
        viewDialog.dismiss();
    }
}
