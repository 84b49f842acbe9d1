/*
 * Responds to a tap on a payment option in the order payment list. Without a member card it opens
 * card reading. With one, it checks that the card type may be used here, then launches the member
 * payment screen through the activity's vipCardLauncher with the order and its amounts.
 */
package app.ui.listener;

import android.widget.Toast;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderPayOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.ShopChainMemberCardConfigs;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.activity.OrderVipPayActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPayOptionClickListener2 implements BaseRecyclerViewAdapter.ItemClickListener {
    private final OrderPayActivity activity;

    public OrderPayOptionClickListener2(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object obj, Object field, int position) {
        OrderPayActivity activity = this.activity;
        ItemOrderPayOptionBinding itemBinding = (ItemOrderPayOptionBinding) obj;
        Payment payment = (Payment) field;

        if (AppUtils.isNotEmpty(activity.memberCard)) {
            MemberCardInfo memberCardInfo = activity.memberCard;
            Intrinsics.checkNotNullParameter(memberCardInfo, "<this>");
            // The card type is loaded from the local database by the card's type id. A missing
            // record leaves limitedScope false, so the card is accepted.
            MemberCardTypeInfoDto type = BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao().load(memberCardInfo.getMemberCardTypeId());
            boolean limitedScope = type != null && type.getUseScope() == 2;
            // For a use scope of 2, the shop's empowerment config decides: the tap is refused with
            // a long toast only when neither point consumption nor stored value consumption equals
            // 1. For example, values 0 and 1 pass, while 0 and 0 are refused. A null config lets
            // the tap through.
            if (limitedScope) {
                ShopChainMemberCardConfigs config = SessionState.getShop().getShopMemberCardOperateEmpower();
                if (config != null) {
                    if (config.getPointConsumption() != 1 && config.getStoredValueConsumption() != 1) {
                        ToastUtils.showToast(activity.getString(R.string.not_have_permission_to_operate), Toast.LENGTH_LONG);
                        return;
                    }
                }
            }
            ActivityResultLauncher<Intent> vipCardLauncher = activity.vipCardLauncher;
            int authMode = activity.settlementType;
            OrderDto orderDto = activity.order;
            MemberCardInfo memberCardInfo2 = activity.memberCard;
            double settlementSum = activity.orderSum;
            double deposit = activity.deposit;

            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(orderDto, "order");
            Intrinsics.checkNotNullParameter(memberCardInfo2, "memberCardInfo");
            // settlementType travels as authMode, orderSum as settlementSum and deposit as
            // shopTableBookDeposit. The order and card go in through putExtra overloads, so their
            // types must be Serializable or Parcelable.
            Intent intent = new Intent(activity, (Class<?>) OrderVipPayActivity.class);
            intent.putExtra("authMode", authMode);
            intent.putExtra("order", orderDto);
            intent.putExtra("memberCardInfo", memberCardInfo2);
            intent.putExtra("settlementSum", settlementSum);
            intent.putExtra("shopTableBookDeposit", deposit);
            vipCardLauncher.launch(intent);
        } else {
            activity.openReadCard();
        }
    }
}
