package app.ui.listener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.bean.util.CashBoxDriverDefault;
import app.bean.util.CashBoxDriverIMin;
import app.bean.util.CashBoxDriverRk3568;
import app.check.util.AppUtils;
import app.device.DeviceInfo;
import app.mvvm.tasks.VipRefundCardTask;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipOperateRefundOrCancelCardActivity;
import com.dramelio.recopos.mvvm.viewmodel.VipOperateRefundCardViewModel;

import f.b.t.a;

import i.u.c.Intrinsics;

import java.util.Objects;

public final class VipRefundClickListener3 implements View.OnClickListener {
   public final VipOperateRefundOrCancelCardActivity activity;

   public VipRefundClickListener3(VipOperateRefundOrCancelCardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      VipOperateRefundOrCancelCardActivity activity = this.activity;
      int flag = VipOperateRefundOrCancelCardActivity.FLAG;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      double refundAmount = activity.getRefundInput().getRefundAmount();
      // The cash box opens before the refund task is launched, so it opens whatever the refund's
      // outcome.
      if (activity.getRefundInput().isOpenCashBox()) {
         // The cash box driver depends on the device
         (Intrinsics.areEqual("iMin", AppUtils.getDeviceBrand()) ? new CashBoxDriverIMin()
               : Intrinsics.areEqual("rk3568_r", DeviceInfo.getInstance().getModel()) ? new CashBoxDriverRk3568() : new CashBoxDriverDefault()).open();
      }
      int payMode = activity.getRefundInput().getPayMode();
      // A pay mode of -1 falls back to 1. Every other value passes through unchanged.
      int selectedPayMode = payMode == -1 ? 1 : payMode;
      VipOperateRefundCardViewModel viewModel = activity.getViewModel();
      int operateType = activity.operateType;
      MemberCardInfo memberCardInfo = activity.memberCardInfo;
      // A member card must be loaded before this click, or this check throws before any request is
      // made.
      Intrinsics.checkNotNull(memberCardInfo);
      String memberId = memberCardInfo.getId();
      int refundMode = activity.refundMode;
      RefundCardSuccessHandler onSuccess = new RefundCardSuccessHandler(activity);
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(memberId, "memberId");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      // The refund task is launched in the view model's scope. Success is reported through a
      // handler bound to this activity.
      a.m0(ViewModelKt.getViewModelScope(viewModel), null, null,
            new VipRefundCardTask(onSuccess, memberId, operateType, refundAmount, refundMode, selectedPayMode, null), 3, null);
   }
}
