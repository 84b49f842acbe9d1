/*
 * Watches an Integer on the VIP pay screen and, unless it equals 2, normalizes the view model's
 * vipPoints. It rounds the current points with roundToConversion and, only when that changes them,
 * writes the rounded value back and shows a long toast.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.OrderVipPayActivity;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import app.business.AppHelper;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrderVipPayPointsObserver implements Observer {
    public final /* synthetic */ OrderVipPayActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OrderVipPayActivity orderVipPayActivity = this.activity;
        Integer num = (Integer) obj;
        int i2 = OrderVipPayActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(orderVipPayActivity, "this$0");
        // A null value also counts as not 2, so the rounding check runs then too.
        if (num == null || num.intValue() != 2) {
            OrderVipPayViewModel viewModel = orderVipPayActivity.getViewModel();
            Integer points = orderVipPayActivity.getViewModel().vipPoints.getValue();
            // vipPoints must already hold a value; a null here fails before rounding.
            Intrinsics.checkNotNull(points);
            int roundToConversion = viewModel.roundToConversion(points.intValue());
            Integer value = orderVipPayActivity.getViewModel().vipPoints.getValue();
            // When rounding leaves the points unchanged, nothing is written and no toast shows.
            if (value == null || roundToConversion != value.intValue()) {
                orderVipPayActivity.getViewModel().vipPoints.setValue(Integer.valueOf(roundToConversion));
                ToastUtils.showLongToast(AppHelper.getStringById(R.string.text_points_cant_not_zero));
            }
        }
    }

    public OrderVipPayPointsObserver(OrderVipPayActivity orderVipPayActivity) {
        this.activity = orderVipPayActivity;
    }
}
