/*
 * Next-card click handler for the VIP card reading screen. It moves the activity to the card after
 * the current position, but only when that index exists in the view model's card list.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VipOperateNextClickListener implements View.OnClickListener {

    public final VipOperateReadCardActivity activity;

    public VipOperateNextClickListener(VipOperateReadCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VipOperateReadCardActivity activity = this.activity;
        VipOperateReadCardActivity.IntentLauncher intentLauncher = VipOperateReadCardActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // For example, position 1 gives pos 2, which is shown only if the list holds at least
        // three cards.
        int pos = activity.position + 1;
        // Move on only while the next card exists
        boolean canNext = false;
        // A negative pos, such as one from position -2, leaves canNext false.
        if (pos >= 0) {
            List<MemberCardInfo> cards = activity.getViewModel().getCardList().getValue();
            // A null list counts as size 0, so no card is shown.
            canNext = pos < (cards != null ? cards.size() : 0);
        }
        if (canNext) {
            activity.showCard(pos);
        }
    }
}
