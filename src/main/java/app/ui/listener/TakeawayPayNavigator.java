/*
 * RxJava Action that moves a takeaway from order settlement to payment: it updates the
 * second-screen presentation if one exists, then starts OrderPayActivity with the takeaway parcel,
 * the member card info and the auth mode as extras.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Parcelable;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDtoParcelable;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.bean.util.PosHelper;
import app.secondscreen.presentation.SecondScreenPresentation;
import io.reactivex.functions.Action;

public final class TakeawayPayNavigator implements Action {
    public final OrderSettlementActivity activity;

    public TakeawayPayNavigator(OrderSettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OrderSettlementActivity activity = this.activity;
        OrderSettlementViewModel viewModel = activity.getViewModel();
        SecondScreenPresentation presentation = PosHelper.secondScreenView;
        // The second screen is optional; when the static holder is null the update is skipped and
        // navigation still goes ahead.
        if (presentation != null) {
            presentation.onOrderUpdated(viewModel, true);
        }
        OrderTakeawayDtoParcelable takeawayParcel = activity.getViewModel().getTakeawayParcelable();
        MemberCardInfo memberCardInfo = activity.getViewModel().memberCardInfoLiveData.getValue();
        Integer valueOf = activity.getViewModel().authModeLiveData.getValue();
        // An unset auth mode LiveData gives null from getValue, so it falls back to 0 and the
        // extra is always an int.
        if (valueOf == null) {
            valueOf = 0;
        }
        activity.startActivity(new Intent(activity, OrderPayActivity.class).putExtra("takeaway", (Parcelable) takeawayParcel).putExtra("memberCardInfo", (java.io.Serializable) memberCardInfo).putExtra("authMode", valueOf.intValue()));
    }
}
