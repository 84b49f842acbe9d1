/*
 * A checkbox listener for one refund reason that keeps two selections in step: the wait-select
 * adapter's reasonItems, and the view model's selectedReasonList of reason texts. For the second,
 * it notifies the selected adapter of the exact row that was inserted or removed. Checking adds
 * without duplicates, and unchecking removes.
 */
package app.mvvm.tasks;

import android.widget.CompoundButton;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundReasonDialogViewModel;

import java.util.ArrayList;

public final class ReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ShopTableRefundReasonDialogViewModel.ShopTableReasonWaitSelectAdapter adapter;
    public final BrabeVia.Reason reason;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BrabeVia.Reason reason = this.reason;
        if (isChecked) {
            // The contains check stops repeated checked callbacks from adding the same reason
            // twice.
            if (!this.adapter.reasonItems.contains(reason)) {
                this.adapter.reasonItems.add(reason);
            }
        } else {
            this.adapter.reasonItems.remove(reason);
        }
        ShopTableRefundReasonDialogViewModel shopTableRefundReasonDialogViewModel = this.adapter.viewModel;
        String reasonText = reason.getBrabeVia();
        ArrayList<String> list = shopTableRefundReasonDialogViewModel.selectedReasonList;
        // The text list is matched by the getBrabeVia string, so two reasons with equal text share
        // one row.
        int indexOf = list.indexOf(reasonText);
        if (isChecked) {
            if (indexOf == -1) {
                list.add(reasonText);
                // The new text was appended, so its row is the last index, size minus one.
                shopTableRefundReasonDialogViewModel.selectedAdapter.notifyItemInserted(list.size() - 1);
            }
        } else if (indexOf >= 0) {
            list.remove(reasonText);
            // indexOf was taken before removal, which gives the row position the adapter needs;
            // remove(Object) drops only the first equal string.
            shopTableRefundReasonDialogViewModel.selectedAdapter.notifyItemRemoved(indexOf);
        }
    }

    public ReasonCheckedListener(ShopTableRefundReasonDialogViewModel.ShopTableReasonWaitSelectAdapter shopTableReasonWaitSelectAdapter, BrabeVia.Reason reason) {
        this.adapter = shopTableReasonWaitSelectAdapter;
        this.reason = reason;
    }
}
