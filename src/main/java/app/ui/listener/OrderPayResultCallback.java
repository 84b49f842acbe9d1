/*
 * Handles the result of the member card lookup started from the pay screen. On a successful result
 * it stores the returned card and the auth mode on the activity. Cards with fin type 1 stay on
 * this screen and use the member pay path. Otherwise the order, the card and both amounts are sent
 * to the VIP pay screen through the activity's own launcher.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.activity.OrderVipPayActivity;

import app.check.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPayResultCallback implements ActivityResultCallback
{
    public final OrderPayActivity activity;

    public OrderPayResultCallback(OrderPayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj)
    {
        OrderPayActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        // Only RESULT_OK with data is handled. A cancelled result, or one with no data,
        // leaves the screen unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null)
        {
            activity.memberCard = (MemberCardInfo) result.getData().getSerializableExtra("memberCardInfo");
            // The auth mode is read from the intent that opened the pay screen, not from the
            // result. It defaults to 0 when absent.
            activity.authMode = activity.getIntent().getIntExtra("authMode", 0);
            // Fin type 1 hides the ordinary payment methods. The member pay option is shown and
            // wired only when a card discount is available; otherwise it stays hidden.
            if (AppUtils.isNotEmpty(activity.memberCard) && activity.memberCard.getCardFinType() == 1)
            {
                activity.Binding.payMethodLayout.setVisibility(View.GONE);
                if (activity.isCardDiscountAvailable())
                {
                    activity.Binding.textTwo.setVisibility(View.VISIBLE);
                    activity.Binding.textTwo.setOnClickListener(new OrderPayMemberPayClickListener(activity));
                }
                else
                {
                    activity.Binding.textTwo.setVisibility(View.GONE);
                }
            }
            else
            {
                // Here the method list is made visible again before handing off.
                activity.Binding.payMethodLayout.setVisibility(View.VISIBLE);
                ActivityResultLauncher<Intent> launcher = activity.vipCardLauncher;
                int authMode = activity.authMode;
                OrderDto order = activity.order;
                MemberCardInfo memberCardInfo = activity.memberCard;
                double settlementSum = activity.orderSum;
                double shopTableBookDeposit = activity.deposit;
                // These checks require a non-null order and card, so a null one throws before
                // anything is launched.
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(order, "order");
                Intrinsics.checkNotNullParameter(memberCardInfo, "memberCardInfo");
                Intent intent = new Intent(activity, OrderVipPayActivity.class);
                intent.putExtra("authMode", authMode);
                intent.putExtra("order", order);
                intent.putExtra("memberCardInfo", memberCardInfo);
                // The order total and the table booking deposit travel as separate double extras,
                // not as one combined amount.
                intent.putExtra("settlementSum", settlementSum);
                intent.putExtra("shopTableBookDeposit", shopTableBookDeposit);
                // The VIP pay screen's result is delivered to whatever callback is registered with
                // vipCardLauncher on the activity.
                launcher.launch(intent);
            }
        }
    }
}
