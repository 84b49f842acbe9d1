package app.ui.listener;

import kotlin.Unit;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.OrderVipPayActivity;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OrderVipPayObserver implements Observer {
    public final OrderVipPayActivity activity;

    public OrderVipPayObserver(OrderVipPayActivity orderVipPayActivity) {
        this.activity = orderVipPayActivity;
    }

    @Override
    public final void onChanged(Object pendingCount) {
        Integer count = (Integer) pendingCount;
        ImageView pointsIcon = this.activity.Binding.ivPoints;
        // The points icon is enabled only for a count above zero; a null count throws on unboxing.
        pointsIcon.setEnabled(count.intValue() > 0);
        OrderVipPayViewModel viewModel = this.activity.getViewModel();
        Object value = this.activity.getViewModel().memberInfo.getValue();
        // Member card info must be loaded before the first count arrives.
        Intrinsics.checkNotNull(value);
        // The points the card could use on this order are worked out from its available points;
        // the increase button stays enabled while they are above the count.
        viewModel.queryVipPoints(((MemberCardInfo) value).getAvailablePoints(), new OrderVipPayEnabledUpdater(this.activity, count));
    }
}
