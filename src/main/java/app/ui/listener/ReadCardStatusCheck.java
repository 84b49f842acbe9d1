/*
 * Decides whether the member card selected on the read-card screen may be used to pay, returning
 * true or false. A card with a blocked status is refused with a message dialog naming that status.
 * Any other card is checked against its card type stored locally. A chain card is refused with a
 * long toast when the shop's empowerment allows neither stored value nor point consumption. All
 * other cards pass.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.widget.Toast;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.ShopChainMemberCardConfigs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.ui.dialog.ConfirmDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlin.collections.ArraysKt;

public final class ReadCardStatusCheck extends Lambda implements Function0 {
   public final VipOperateReadCardActivity activity;

   public ReadCardStatusCheck(VipOperateReadCardActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Boolean invoke() {
      VipOperateReadCardActivity activity = this.activity;
      VipOperateReadCardActivity.IntentLauncher launcher = VipOperateReadCardActivity.launcher;
      Objects.requireNonNull(activity);
      boolean canPay = true;
      // a card in status 2 to 5 is refused with a dialog
      Integer[] blockedStatuses = new Integer[]{2, 3, 4, 5};
      // The selected card is read again from the view model's live value each time it is needed,
      // and it must be non-null; checkNotNull throws if no card is selected.
      Object info = activity.getViewModel().getSelectedCard().getValue();
      Intrinsics.checkNotNull(info);
      String message;
      if (ArraysKt.contains(blockedStatuses, ((MemberCardInfo)info).getMemberStatus())) {
         info = activity.getViewModel().getSelectedCard().getValue();
         Intrinsics.checkNotNull(info);
         canPay = false;
         // Statuses 2 to 5 each choose their own string resource; for example, status 4 shows the
         // card-disabled message.
         switch(((MemberCardInfo)info).getMemberStatus()) {
         case 2:
            message = activity.getString(R.string.dialog_title_card_is_expired_when_login);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialo…rd_is_expired_when_login)");
            break;
         case 3:
            message = activity.getString(R.string.dialog_title_card_is_cancel_when_login);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialo…ard_is_cancel_when_login)");
            break;
         case 4:
            message = activity.getString(R.string.dialog_title_card_is_disable_when_login);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialo…rd_is_disable_when_login)");
            break;
         case 5:
            message = activity.getString(R.string.dialog_title_card_is_freeze_when_login);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialo…ard_is_freeze_when_login)");
            break;
         default:
            message = activity.getString(R.string.dialog_title_card_status_unknown);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialo…itle_card_status_unknown)");
         }

         // Building the dialog is the only step taken here; the method then returns false without
         // waiting for the user to respond.
         new ConfirmDialog(this.activity, null, message, false, false, null, null, null, null, 498);
         return canPay;
      } else {
         info = activity.getViewModel().getSelectedCard().getValue();
         Intrinsics.checkNotNull(info);
         MemberCardInfo cardInfo = (MemberCardInfo)info;
         Intrinsics.checkNotNullParameter(cardInfo, "<this>");
         // The card type is loaded from the local database by the card's type id; if no type is
         // stored, the card passes.
         MemberCardTypeInfoDto cardType = BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao().load(cardInfo.getMemberCardTypeId());
         // a chain card needs the shop's permission for stored value or point consumption
         if (cardType != null && cardType.getUseScope() == 2) {
            ShopChainMemberCardConfigs empower = SessionState.getShop().getShopMemberCardOperateEmpower();
            // Refusal needs a non-null empowerment in which both flags differ from 1. If either
            // flag is 1, or there is no empowerment, the card may pay; for example, stored value 1
            // and points 0 gives true.
            if (empower != null && empower.getStoredValueConsumption() != 1 && empower.getPointConsumption() != 1) {
               message = activity.getString(R.string.chain_member_card_not_pay_permission);
               Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.chain…_card_not_pay_permission)");
               ExtUtilKt.showToast(message, Toast.LENGTH_LONG);
               canPay = false;
            }
         }

         return canPay;
      }
   }
}
