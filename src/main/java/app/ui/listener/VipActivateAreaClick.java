/*
 * Click handler on the card-activation screen that opens an area picker dialog. The dialog gets
 * the activity, its view model, the localized area title and a region text formatter built on the
 * same activity. Nothing else happens on click; the picking itself runs inside the dialog.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;
import com.dramelio.recopos.mvvm.viewmodel.VipOperateActivateViewModel;

import app.ui.dialog.AreaPickDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VipActivateAreaClick implements View.OnClickListener {
   public final VipOperateActivateCardActivity activity;

   public VipActivateAreaClick(VipOperateActivateCardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      VipOperateActivateCardActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      VipOperateActivateViewModel viewModel = activity.getViewModel();
      String title = activity.getString(R.string.area);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.area)");
      new AreaPickDialog(activity, viewModel, title, new RegionTextFormatter(activity));
   }
}
