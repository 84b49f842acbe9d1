/*
 * Kotlin no-argument callback that opens the refund-or-cancel card screen from the card-reading
 * activity. It passes on the selected card, the activity's card type id and the view model's
 * keyword type.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;
import com.dramelio.recopos.mvvm.view.activity.VipOperateRefundOrCancelCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefundOrCancelLauncher extends Lambda implements Function0 {
    public final VipOperateReadCardActivity activity;

    public RefundOrCancelLauncher(VipOperateReadCardActivity vipOperateReadCardActivity) {
        super(0);
        this.activity = vipOperateReadCardActivity;
    }

    @Override
    public Object invoke() {
        startRefundOrCancel();
        return Unit.INSTANCE;
    }

    /**
     * The selected card, cardTypeId and keyword type must all be set. checkNotNull throws
     * NullPointerException at the first one missing, before any screen starts.
     */
    public final void startRefundOrCancel() {
        VipOperateReadCardActivity vipOperateReadCardActivity = this.activity;
        Object value = vipOperateReadCardActivity.getViewModel().getSelectedCard().getValue();
        Intrinsics.checkNotNull(value);
        MemberCardInfo info = (MemberCardInfo) value;
        String cardTypeId = vipOperateReadCardActivity.cardTypeId;
        Intrinsics.checkNotNull(cardTypeId);
        Object value2 = vipOperateReadCardActivity.getViewModel().getKeywordType().getValue();
        Intrinsics.checkNotNull(value2);
        // The keyword type value goes to createIntent as the card status argument, and the fixed 4
        // is passed through unchanged.
        int cardStatus = ((Number) value2).intValue();
        vipOperateReadCardActivity.startActivity(VipOperateRefundOrCancelCardActivity.createIntent(vipOperateReadCardActivity, 4, cardTypeId, info, cardStatus));
    }
}
