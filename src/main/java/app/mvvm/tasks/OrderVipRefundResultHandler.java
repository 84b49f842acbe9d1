package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the outcome of a VIP refund check as a three-argument callback. On success it moves on
 * to submitting the refund through the view model; on failure it passes the same arguments
 * straight to the caller's result callback. The Object overload unboxes the arguments for the
 * typed overload and returns Unit.
 */
public final class OrderVipRefundResultHandler extends Lambda implements Function3 {
  public final OrderVipRefundViewModel viewModel; // outer.this
  public final Function3 result; // outer.result

  public Object invoke(Object success, Object message, Object request) {
     // Casting here means a non-Boolean first argument fails with ClassCastException before any
     // refund logic runs.
     this.invoke(((Boolean)success).booleanValue(), (String)message, (VipSettlementRefundReq)request);
     return Unit.INSTANCE;
  }

  public final void invoke(boolean success, String msg, VipSettlementRefundReq vipSettlementRefundReq) {
     Intrinsics.checkNotNullParameter(msg, "msg");
     Intrinsics.checkNotNullParameter(vipSettlementRefundReq, "vipSettlementRefundReq");
     // The caller's result callback is handed to submitRefund, so on success it is reported later
     // by the submission rather than here.
     if (success) {
        OrderVipRefundViewModel.submitRefund(this.viewModel, this.result, vipSettlementRefundReq);
     } else {
        this.result.invoke(success, msg, vipSettlementRefundReq);
     }

  }

  public OrderVipRefundResultHandler(OrderVipRefundViewModel viewModel, Function3 result) {
     // The arity 3 passed to Lambda matches the three parameters of invoke.
     super(3);
     this.viewModel = viewModel;
     this.result = result;
  }
}
