/*
 * An RxJava action run from the shop-table settlement screen: it first pushes the view model to
 * the second screen, if one exists, then opens the next screen according to the settlement type.
 * Type 1 opens the percentage split, type 2 the split by product, and any other value the table
 * order pay screen. Each path passes the selected member card and the auth mode read from the view
 * model's LiveData.
 */
package app.ui.listener;

import app.bean.util.PosHelper;
import app.secondscreen.presentation.SecondScreenPresentation;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDtoParcelable;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderPayActivity;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.activity.SplitBillByPercentageActivity;
import com.dramelio.recopos.mvvm.view.activity.SplitBillByProductActivity;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import io.reactivex.functions.Action;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class SettlementNavigationTask implements Action {
   public final ShopTableOrderSettlementActivity activity;

   public SettlementNavigationTask(ShopTableOrderSettlementActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      ShopTableOrderSettlementActivity activity = this.activity;
      OrderSettlementViewModel viewModel = activity.getViewModel();
      SecondScreenPresentation secondScreen = PosHelper.secondScreenView;
      if(secondScreen != null) {
         // The second screen is updated before navigation, with true as the second argument; this
         // step is skipped when no second screen is attached.
         secondScreen.onOrderUpdated(viewModel, true);
      }

      // The settlement type comes from a lazily delegated value and is unboxed here; for example,
      // a value of 2 takes the split-by-product branch.
      int settlementType = ((Number)activity.settlementType$delegate.getValue()).intValue();
      if(settlementType == 1) {
         MemberCardInfo memberCardInfo = (MemberCardInfo)activity.getViewModel().memberCardInfoLiveData.getValue();
         Integer authMode = (Integer)activity.getViewModel().authModeLiveData.getValue();
         // A missing auth mode is sent as 0 under the "authMode" extra.
         if(authMode == null) {
            authMode = Integer.valueOf(0);
         }

         activity.startActivity(AnkoInternals.createIntent(activity, SplitBillByPercentageActivity.class, new Pair[]{new Pair<>("memberCardInfo", memberCardInfo), new Pair<>("authMode", authMode)}));
      } else if(settlementType == 2) {
         MemberCardInfo memberCardInfo = (MemberCardInfo)activity.getViewModel().memberCardInfoLiveData.getValue();
         Integer authMode = (Integer)activity.getViewModel().authModeLiveData.getValue();
         if(authMode == null) {
            authMode = Integer.valueOf(0);
         }

         activity.startActivity(AnkoInternals.createIntent(activity, SplitBillByProductActivity.class, new Pair[]{new Pair<>("memberCardInfo", memberCardInfo), new Pair<>("authMode", authMode)}));
      } else {
         // The fallback branch also sends the takeaway parcel and a final 0 argument, and passes
         // the auth mode as a primitive int, defaulting to 0 inline.
         OrderTakeawayDtoParcelable takeaway = activity.getViewModel().getTakeawayParcelable();
         MemberCardInfo memberCardInfo = (MemberCardInfo)activity.getViewModel().memberCardInfoLiveData.getValue();
         Integer authMode = (Integer)activity.getViewModel().authModeLiveData.getValue();
         activity.startActivity(ShopTableOrderPayActivity.createIntent(activity, takeaway, memberCardInfo, authMode == null?0:authMode.intValue(), 0));
      }

   }
}
