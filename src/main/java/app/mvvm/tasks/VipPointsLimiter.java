/*
 * Caps a requested number of VIP points at a per-transaction limit. The limit is the payment
 * setting's single maximum when one is configured, otherwise the member's available points, and
 * either is first passed through the view model's roundToConversion. The input comes through
 * unchanged when it does not exceed that rounded limit.
 */
package app.mvvm.tasks;

import android.os.Handler;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.check.util.AppUtils;

public final class VipPointsLimiter implements Function {
  public final OrderVipPayViewModel viewModel; // outer.this

  public final Object apply(Object input) {
     OrderVipPayViewModel model = this.viewModel;
     Integer points = (Integer)input;
     Intrinsics.checkNotNullParameter(model, "this$0");
     Intrinsics.checkNotNullParameter(points, "it");
     Integer maxPointSingle = model.paymentSetting.getMaxPointSingle();
     boolean exceeds = false;
     int maxPoints;
     if (maxPointSingle != null) {
        maxPoints = maxPointSingle;
     } else {
        Object member = model.memberInfo.getValue();
        // Member info is needed only when no single maximum is configured, and then it must be
        // set.
        Intrinsics.checkNotNull(member);
        maxPoints = ((MemberCardInfo)member).getAvailablePoints();
     }

     int rounded = model.roundToConversion(maxPoints);
     Handler handler = ExtUtilKt.mainHandler;
     Integer roundedValue = rounded;
     // The cap applies only when isNotEmpty accepts the rounded value and the request is larger;
     // e.g. if rounding gives 400, a request of 500 returns 400 and 300 returns 300.
     if (AppUtils.isNotEmpty(roundedValue) && points > roundedValue) {
        exceeds = true;
     }

     int result;
     if (exceeds) {
        result = rounded;
     } else {
        result = points;
     }

     return result;
  }

  public VipPointsLimiter(OrderVipPayViewModel viewModel) {
     this.viewModel = viewModel;
  }
}
