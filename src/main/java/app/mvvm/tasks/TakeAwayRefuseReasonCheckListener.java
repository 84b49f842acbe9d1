/*
 * Checkbox listener for takeaway refusal reasons. Checking a reason makes it the view model's
 * selectedReason and, unless the adapter already holds it, replaces the adapter's selected list
 * with just that reason. Unchecking only drops the reason from the adapter's list.
 */
package app.mvvm.tasks;

import android.widget.CompoundButton;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayRefuseReasonDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TakeAwayRefuseReasonCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final TakeAwayRefuseReasonDialogViewModel viewModel;
	public final BrabeVia.Reason reason;
	public final TakeAwayRefuseReasonDialogViewModel.TakeAwayRefuseReasonSelectedAdapter adapter;

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		TakeAwayRefuseReasonDialogViewModel viewModel = this.viewModel;
		BrabeVia.Reason reason = this.reason;
		TakeAwayRefuseReasonDialogViewModel.TakeAwayRefuseReasonSelectedAdapter adapter = this.adapter;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(adapter, "this$1");
		if (isChecked) {
			viewModel.selectedReason.setValue(reason);
			// Checking a reason that is already selected still refreshes selectedReason but leaves
			// the adapter's list as it is.
			if (!adapter.selectedReasons.contains(reason)) {
				adapter.selectedReasons.clear();
				adapter.selectedReasons.add(reason);
			}
		} else if (adapter.selectedReasons.contains(reason)) {
			adapter.selectedReasons.remove(reason);
		}
	}

	public TakeAwayRefuseReasonCheckListener(TakeAwayRefuseReasonDialogViewModel viewModel, BrabeVia.Reason reason, TakeAwayRefuseReasonDialogViewModel.TakeAwayRefuseReasonSelectedAdapter adapter) {
		this.viewModel = viewModel;
		this.reason = reason;
		this.adapter = adapter;
	}
}
