/*
 * Click handler on a selected refund-reason row. It removes that reason from the view model's
 * selected list and tells the adapter which row went away, so only that row is removed rather than
 * the whole list being rebound.
 */
package app.mvvm.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundReasonDialogViewModel;

import java.util.ArrayList;

public final class RefundReasonRemoveListener implements View.OnClickListener {
	public final ShopTableRefundReasonDialogViewModel.ShopTableSelectedReasonAdapter adapterModel;
	public final ViewHolder holder;

	@Override
	public final void onClick(View view) {
		ShopTableRefundReasonDialogViewModel.ShopTableSelectedReasonAdapter shopTableSelectedReasonAdapter = this.adapterModel;
		RecyclerView.ViewHolder holder = this.holder;
		ArrayList<String> selectedReasons = shopTableSelectedReasonAdapter.viewModel.selectedReasonList;
		// A holder that is being recycled or removed reports NO_POSITION, and indexing with it
		// would throw, so the click is ignored.
		if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
			return;
		}
		selectedReasons.remove(selectedReasons.get(holder.getAdapterPosition()));
		shopTableSelectedReasonAdapter.notifyItemRemoved(holder.getAdapterPosition());
	}

	public RefundReasonRemoveListener(ShopTableRefundReasonDialogViewModel.ShopTableSelectedReasonAdapter shopTableSelectedReasonAdapter, ViewHolder viewHolder) {
		this.adapterModel = shopTableSelectedReasonAdapter;
		this.holder = viewHolder;
	}
}
