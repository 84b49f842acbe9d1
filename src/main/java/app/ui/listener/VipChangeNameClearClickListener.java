/*
 * Clears the name input of the member rename screen when its clear button is tapped, writing an
 * empty string into the bound text field; the tapped view is ignored.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ActivityVipChangeNameBinding;
import com.dramelio.recopos.mvvm.view.activity.VipChangeNameActivity;
import com.melvitix.tool.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VipChangeNameClearClickListener implements View.OnClickListener {
   public final VipChangeNameActivity activity;

   public VipChangeNameClearClickListener(VipChangeNameActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      BaseActivity activity = this.activity;
      VipChangeNameActivity.Companion companion = VipChangeNameActivity.Companion;
      // The activity's Binding must already be set and be the rename screen's binding, or the cast
      // below fails.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      ((ActivityVipChangeNameBinding) activity.Binding).etName.setText("");
   }
}
