/*
 * Confirm handler for the take-away refuse reason dialog. A reason selected in the dialog view
 * model takes priority over typed text and supplies both text and code. Typed text alone is sent
 * with code 1060. The reason goes to refuseOrder on the view model held statically by
 * TakeAwayDynamicDetailActivity, for its selected order. Then the dialog is dismissed and the
 * detail screen finished.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.databinding.DialogTakeAwayRefuseReasonBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayRefuseReasonDialogViewModel;

import app.business.AppHelper;
import app.ui2.ViewDialog;
import app.util.ToastUtils;

public final class TakeAwayRefuseConfirmClickListener implements View.OnClickListener {
    public final DialogTakeAwayRefuseReasonBinding binding;
    public final TakeAwayDynamicDetailActivity activity;
    public final ViewDialog dialog;
    public final TakeAwayRefuseReasonDialogViewModel refuseReasonVM;

    public TakeAwayRefuseConfirmClickListener(TakeAwayRefuseReasonDialogViewModel takeAwayRefuseReasonDialogViewModel, DialogTakeAwayRefuseReasonBinding dialogTakeAwayRefuseReasonBinding, TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity, ViewDialog viewDialog) {
        this.refuseReasonVM = takeAwayRefuseReasonDialogViewModel;
        this.binding = dialogTakeAwayRefuseReasonBinding;
        this.activity = takeAwayDynamicDetailActivity;
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TakeAwayRefuseReasonDialogViewModel takeAwayRefuseReasonDialogViewModel = this.refuseReasonVM;
        DialogTakeAwayRefuseReasonBinding dialogTakeAwayRefuseReasonBinding = this.binding;
        TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity = this.activity;
        ViewDialog viewDialog = this.dialog;
        // Goes ahead when a reason is selected, or when the text field is non-null and non-empty;
        // text of only spaces counts.
        if (takeAwayRefuseReasonDialogViewModel.selectedReason.getValue() != null || (!(dialogTakeAwayRefuseReasonBinding.etReason.getText() == null || dialogTakeAwayRefuseReasonBinding.etReason.getText().length() == 0))) {
            // Example: with no selection and the text "closed", the reason is "closed" and the
            // code stays 1060.
            String obj = takeAwayRefuseReasonDialogViewModel.selectedReason.getValue() == null ? dialogTakeAwayRefuseReasonBinding.etReason.getText().toString() : takeAwayRefuseReasonDialogViewModel.selectedReason.getValue().getBrabeVia();
            int i = 1060;
            if (takeAwayRefuseReasonDialogViewModel.selectedReason.getValue() != null) {
                i = takeAwayRefuseReasonDialogViewModel.selectedReason.getValue().getCode();
            }
            // The view model comes from a static field on the activity class, not from the
            // activity instance held here.
            TakeAwayDynamicViewModel takeAwayDynamicViewModel2 = TakeAwayDynamicDetailActivity.viewModel;
            ScanTakeAwayOrderDto value = takeAwayDynamicViewModel2.getSelectedOrder().getValue();
            takeAwayDynamicViewModel2.refuseOrder(value, obj, i);
            viewDialog.dismiss();
            takeAwayDynamicDetailActivity.finish();
            return;
        }
        // With neither a selection nor text, the dialog stays open and a toast asks for a reason.
        ToastUtils.showShortToast(AppHelper.getStringById(R.string.please_select_refuse_reson));
    }
}
