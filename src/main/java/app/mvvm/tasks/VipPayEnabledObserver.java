package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Recomputes whether the member card's principal and gift cash may be used whenever the member or
 * its card type changes. The value passed in is ignored, and the current state is read from the
 * view model instead.
 */
public final class VipPayEnabledObserver implements Observer {
    public final OrderVipPayViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        OrderVipPayViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Without a member or card type, or with a card type the shop does not accept, both stay
        // disabled.
        boolean usable = viewModel.canUseMemberCard();
        viewModel.canUsePrincipal.setValue(usable);
        viewModel.canUseGiveCash.setValue(usable);
    }

    public VipPayEnabledObserver(OrderVipPayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
