package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import app.vip.model.CancelVipSettlement;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq;
import com.dramelio.recopos.mvvm.view.activity.OrderVipPayActivity;
import f.b.t.a;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

import java.util.Objects;

/**
 * Click handler for the VIP pay dialog. It starts cancelling the given settlement request, then
 * closes the dialog.
 */
public final class OrderVipPayClickListener implements View.OnClickListener {
    public final OrderVipPayActivity activity;
    public final ViewDialog dialog;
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
        Intrinsics.h(orderVipPayActivity, "this$0");
        Intrinsics.h(vipSettlementReq, "$vipSettlementReq");
        // The view model must be non-null. Objects.requireNonNull throws before any cancellation
        // starts.
        Objects.requireNonNull(orderVipPayActivity.getViewModel());
        Intrinsics.h(vipSettlementReq, "vipSettlementReq");
        Intrinsics.h(vipSettlementReq, "vipSettlementReq");
        // cancels the settlement in the background
        a.m0(GlobalScope.INSTANCE, null, null, new CancelVipSettlement(vipSettlementReq, null, null), 3, null);
        // Dismissal does not wait for the cancellation to finish.
        viewDialog.dismiss();
    }
}
