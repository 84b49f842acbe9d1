/*
 * Back button for the member card reader screen that moves to the previous card only when one
 * exists.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

import java.util.List;

public final class VipCardPreviousClickListener implements View.OnClickListener {
    public final VipOperateReadCardActivity activity;

    public VipCardPreviousClickListener(VipOperateReadCardActivity vipOperateReadCardActivity) {
        this.activity = vipOperateReadCardActivity;
    }

    @Override
    public final void onClick(View view) {
        VipOperateReadCardActivity vipOperateReadCardActivity = this.activity;
        int position = vipOperateReadCardActivity.position;
        int previousPosition = position - 1;
        boolean inRange = true;
        // The new index must be at least 0 and below the card count, where a null card list counts
        // as 0. From position 0 the index is -1 and nothing happens; from position 3 with 5 cards
        // it shows card 2.
        if (previousPosition >= 0) {
            List<MemberCardInfo> cards = vipOperateReadCardActivity.getViewModel().getCardList().getValue();
            if (previousPosition >= (cards != null ? cards.size() : 0)) {
                inRange = false;
            }
        } else {
            inRange = false;
        }
        if (inRange) {
            vipOperateReadCardActivity.showCard(previousPosition);
        }
    }
}
