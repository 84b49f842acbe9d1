/*
 * Confirm handler of the VIP refund or cancel-card screen. It may open the cash drawer and then
 * starts a refund task for the selected member card in the view model's coroutine scope. The
 * amount, first payment mode, operation type and auth mode are all read from the activity at click
 * time, and the task is given a VipOperateRefundFunction as its onSuccess callback.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.check.util.AppUtils;
import app.core.DeviceInfo;
import app.mvvm.tasks.VipRefundCardTask;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipOperateRefundOrCancelCardActivity;
import com.dramelio.recopos.mvvm.viewmodel.VipOperateRefundCardViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import app.bean.util.IMinCashBoxDriver;
import app.bean.util.DefaultCashBoxDriver;
import app.bean.util.CashBoxDriver;

public final class VipRefundOrCancelCardClickListener implements View.OnClickListener {
   public final VipOperateRefundOrCancelCardActivity activity;

   public VipRefundOrCancelCardClickListener(VipOperateRefundOrCancelCardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      VipOperateRefundOrCancelCardActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The refund amount is the payment adapter's total, read once here and passed unchanged to
      // the task.
      double refundAmount = activity.getPaymentAdapter().totalAmount();
      // The drawer opens only when the adapter holds the default payment; the driver is chosen
      // first by brand, then by model, and otherwise a default driver is used.
      if (activity.getPaymentAdapter().containsDefaultPayment()) {
         // The cash box driver depends on the device
         (Intrinsics.areEqual("iMin", AppUtils.getDeviceBrandName()) ? new IMinCashBoxDriver()
               : Intrinsics.areEqual("rk3568_r", DeviceInfo.getInstance().getModel()) ? new CashBoxDriver() : new DefaultCashBoxDriver()).open();
      }
      int payMode = activity.getPaymentAdapter().firstPaymentMode();
      // A first mode of -1 is replaced by 1; e.g. -1 gives 1, while 3 stays 3.
      int selectedPayMode = payMode == -1 ? 1 : payMode;
      VipOperateRefundCardViewModel viewModel = activity.getViewModel();
      int operateType = activity.getType();
      MemberCardInfo memberCardInfo = activity.getMemberCardInfo();
      // A missing member card throws here, before any coroutine starts.
      Intrinsics.checkNotNull(memberCardInfo);
      String memberId = memberCardInfo.getId();
      int refundMode = activity.getAuthMode();
      VipOperateRefundFunction onSuccess = new VipOperateRefundFunction(activity);
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(memberId, "memberId");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      // The task runs in viewModelScope, so it is cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> new VipRefundCardTask(onSuccess, memberId, operateType, refundAmount, refundMode, selectedPayMode).run(continuation));
   }
}
