/*
 * Wraps the read-card screen's card status check as a no-argument function, always passing false
 * as the second argument and returning the Boolean it yields.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipReadCardCheck extends Lambda<Boolean> implements Function0<Boolean> {
   public final VipOperateReadCardActivity activity;

   public VipReadCardCheck(VipOperateReadCardActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Boolean invoke() {
      return VipOperateReadCardActivity.checkCardStatus(this.activity, false);
   }
}
