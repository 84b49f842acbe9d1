/*
 * Opens the refund or cancel card screen for the card currently selected on the read card screen.
 * The selected card, the card type id and the keyword type must all be set before it runs. Each
 * one is checked for null, and a missing one throws instead of opening the screen.
 */
package app.ui.listener;

import android.content.Intent;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;
import com.dramelio.recopos.mvvm.view.activity.VipOperateRefundOrCancelCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReadCardRefundAction extends Lambda implements Function0
{
    public final VipOperateReadCardActivity activity;

    public ReadCardRefundAction(VipOperateReadCardActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke()
    {
        launchRefund();
        // Returning Unit lets the action be passed wherever a Kotlin no-argument function is
        // expected.
        return Unit.INSTANCE;
    }

    public final void launchRefund()
    {
        VipOperateReadCardActivity activity = this.activity;
        Object memberCardInfoValue = activity.getViewModel().getSelectedCard().getValue();
        Intrinsics.checkNotNull(memberCardInfoValue);
        MemberCardInfo memberCardInfo = (MemberCardInfo) memberCardInfoValue;
        String cardTypeId = this.activity.cardTypeId;
        Intrinsics.checkNotNull(cardTypeId);
        Object cardTypeValue = this.activity.getViewModel().getKeywordType().getValue();
        Intrinsics.checkNotNull(cardTypeValue);
        // The keyword type is held as a generic Number and narrowed to int for the card type
        // argument.
        int cardType = ((Number) cardTypeValue).intValue();
        Intent refundIntent = VipOperateRefundOrCancelCardActivity.createIntent(
                this.activity,
                5,
                cardTypeId,
                memberCardInfo,
                cardType
        );
        // The refund screen is started from the read card activity, which stays open underneath
        // it.
        activity.startActivity(refundIntent);
    }
}
