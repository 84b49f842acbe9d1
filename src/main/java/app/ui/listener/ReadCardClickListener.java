/*
 * A click handler on the card-reading screen that starts a card read, passing a navigator built on
 * the same activity, but only when a selected member card has an id.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

public final class ReadCardClickListener implements View.OnClickListener {
   public final VipOperateReadCardActivity activity;

   public ReadCardClickListener(VipOperateReadCardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      VipOperateReadCardActivity activity = this.activity;
      MemberCardInfo memberCardInfo = (MemberCardInfo)activity.getViewModel().getSelectedCard().getValue();
      // No selected card, or a card with a null or empty id, ends with no read being started.
      String id;
      if(memberCardInfo != null) {
         id = memberCardInfo.getId();
      } else {
         id = null;
      }

      // only read a card once a member card is loaded
      if(id != null && id.length() != 0) {
         activity.readCard(new VipCardDetailNavigator(activity));
      }

   }
}
