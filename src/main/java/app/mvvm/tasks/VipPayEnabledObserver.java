package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Recomputes whether member points may be used whenever the observed value changes. The value
 * passed in is ignored, and the current state is read from the view model instead.
 */
public final class VipPayEnabledObserver implements Observer {
    public final OrderVipPayViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        OrderVipPayViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData canUsePoints = viewModel.canUsePoints;
        Object member = viewModel.member.getValue();
        boolean usable = false;
        // Without a member, points stay disabled.
        if (member != null) {
            // Use scope 1 is enough on its own, while scope 2 also needs pointConsumption 1. With
            // usePointStoreExhausted 1, points are allowed only when storedValueAvailable is not
            // TRUE, so null counts as unavailable.
            MemberCardTypeInfoDto cardType = viewModel.memberCardType.getValue();
            // Points may be spent when the card type and the payment setting both allow it
            if (cardType != null
                    && (cardType.getUseScope() == 1 || cardType.getUseScope() == 2 && viewModel.pointConsumptionSetting.getPointConsumption() == 1)
                    && viewModel.paymentSetting.getAllowSpendPoints() == 1 && (viewModel.paymentSetting.getUsePointStoreExhausted() == 0
                    || viewModel.paymentSetting.getUsePointStoreExhausted() == 1 && !Intrinsics.areEqual(viewModel.storedValueAvailable.getValue(), Boolean.TRUE))) {
                usable = true;
            }
        }
        canUsePoints.setValue(usable);
        // Set after canUsePoints, so any read of that flag inside calculatePointsInfo sees the new
        // value.
        viewModel.pointsInfo.setValue(viewModel.calculatePointsInfo());
    }

    public VipPayEnabledObserver(OrderVipPayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
