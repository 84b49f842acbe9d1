/*
 * Confirms the refusal of a takeaway order from the refuse reason dialog. A click first requires
 * either a quick reason chosen in the dialog view model or typed text. It then derives the reason
 * text and code from whichever is present, asks the adapter's view model to refuse the order, and
 * closes the dialog.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.databinding.DialogTakeAwayRefuseReasonBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayRefuseReasonDialogViewModel;

import app.business.AppHelper;
import app.ui2.ViewDialog;
import app.util.ToastUtils;

public final class TakeAwayRefuseReasonClickListener implements View.OnClickListener {
    public final TakeAwayRefuseReasonDialogViewModel refuseReasonVM;
    public final DialogTakeAwayRefuseReasonBinding binding;
    public final TakeAwayDynamicAdapter adapter;
    public final int position;
    public final ViewDialog dialog;
    /**
     * Order for the row at position, read from the adapter's current list when the listener is
     * built, so the position must be valid at that point.
     */
    private final Object order;

    public TakeAwayRefuseReasonClickListener(TakeAwayRefuseReasonDialogViewModel takeAwayRefuseReasonDialogViewModel, DialogTakeAwayRefuseReasonBinding dialogTakeAwayRefuseReasonBinding, TakeAwayDynamicAdapter takeAwayDynamicAdapter, int position, ViewDialog viewDialog) {
        this.refuseReasonVM = takeAwayRefuseReasonDialogViewModel;
        this.binding = dialogTakeAwayRefuseReasonBinding;
        this.adapter = takeAwayDynamicAdapter;
        this.position = position;
        this.dialog = viewDialog;
        this.order = takeAwayDynamicAdapter.getCurrentList().get(position);
    }

    @Override
    public final void onClick(View view) {
        // With neither a selected reason nor typed text, a prompt is shown and the method returns
        // before anything is sent, leaving the dialog open.
        if (this.refuseReasonVM.selectedReason.getValue() == null) {
            CharSequence text = this.binding.etReason.getText();
            if (text == null || text.length() == 0) {
                ToastUtils.show(AppHelper.getStringById(R.string.please_select_refuse_reson));
                return;
            }
        }
        // Without a quick reason, the typed text is sent with code 1060
        String reason;
        if (this.refuseReasonVM.selectedReason.getValue() == null) {
            reason = this.binding.etReason.getText().toString();
        } else {
            Object value = this.refuseReasonVM.selectedReason.getValue();
            // A selected quick reason wins over any typed text, which is then ignored.
            reason = ((BrabeVia.Reason) value).getBrabeVia();
        }
        int code;
        if (this.refuseReasonVM.selectedReason.getValue() == null) {
            code = 1060;
        } else {
            Object value = this.refuseReasonVM.selectedReason.getValue();
            code = ((BrabeVia.Reason) value).getCode();
        }
        TakeAwayDynamicViewModel viewModel = this.adapter.getVm();
        // The order was taken from the list when the dialog was opened, so later list changes
        // do not alter which order is refused.
        Object order = this.order;
        viewModel.refuseOrder((ScanTakeAwayOrderDto) order, reason, code);
        // This line runs only after refuseOrder has been called, so a failed validation never
        // closes the dialog.
        this.dialog.dismiss();
    }
}
