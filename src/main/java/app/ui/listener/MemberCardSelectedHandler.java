/*
 * Applies a member card chosen on the table settlement screen. It stores the card, and the auth
 * mode from the member info, in the view model. It then empties the buy-gift and bargain
 * selections in place, clears the current settlement and refreshes the screen.
 */
package app.ui.listener;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.SimpleCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderSettlementActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MemberCardSelectedHandler extends Lambda implements Function1 {
   public final ShopTableOrderSettlementActivity activity;
   public final SimpleCardInfo vipInfo;

   public MemberCardSelectedHandler(ShopTableOrderSettlementActivity activity, SimpleCardInfo vipInfo) {
      super(1);
      this.activity = activity;
      this.vipInfo = vipInfo;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((MemberCardInfo) value);
      return Unit.INSTANCE;
   }

   public final void invoke(MemberCardInfo card) {
      Intrinsics.checkNotNullParameter(card, "it");
      this.activity.getViewModel().memberCardInfoLiveData.setValue(card);
      MutableLiveData<Integer> authModeLiveData = this.activity.getViewModel().authModeLiveData;
      SimpleCardInfo vipInfo = this.vipInfo;
      // The member info passed in must not be null; checkNotNull throws a NullPointerException
      // before the auth mode is set.
      Intrinsics.checkNotNull(vipInfo);
      authModeLiveData.setValue(vipInfo.getAuthMode());
      List<Pair<BuyGiftDiscountDto, Integer>> buyGifts = this.activity.getViewModel().buyGiftSelectionsLiveData.getValue();
      if (buyGifts != null) {
         // The selection lists are emptied in place without a new setValue, so their observers are
         // not notified and refreshUi below has to redraw them.
         buyGifts.clear();
      }

      List<Pair<BargainPriceDiscountDto, Integer>> bargains = this.activity.getViewModel().bargainSelectionsLiveData.getValue();
      if (bargains != null) {
         bargains.clear();
      }

      // The previous settlement was worked out for the old card and selections, so it is cleared
      // to null.
      this.activity.getViewModel().settlementLiveData.setValue(null);
      this.activity.refreshUi();
   }
}
