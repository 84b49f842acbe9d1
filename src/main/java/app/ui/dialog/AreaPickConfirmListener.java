/*
 * Handles the confirm button of AreaPickDialog by passing the view model's selected province, city
 * and district to the onPick callback and then closing the dialog.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.viewmodel.AreaPickViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AreaPickConfirmListener implements View.OnClickListener {
    public final Function3 onPick;
    public final AreaPickViewModel viewModel;
    public final AreaPickDialog owner;
    @Override
    public final void onClick(View view) {
        Function3 onPick = this.onPick;
        AreaPickViewModel viewModel = this.viewModel;
        AreaPickDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(onPick, "$onPick");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The callback runs before the dismiss, with whatever the three selections hold at click
        // time.
        onPick.invoke(viewModel.selectedProvince, viewModel.selectedCity, viewModel.selectedDistrict);
        ViewDialog viewDialog = owner.dialog;
        // The dismiss happens only when the dialog exists and is still on screen.
        if (viewDialog != null && viewDialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    public AreaPickConfirmListener(Function3 onPick, AreaPickViewModel viewModel, AreaPickDialog owner) {
        this.onPick = onPick;
        this.viewModel = viewModel;
        this.owner = owner;
    }
}
