/*
 * Refreshes the take-away order detail screen when the observed order changes. It feeds the
 * product and tax adapters from the view model's selectedOrder and sets the product adapter's
 * delivery mode from whether that order is third-party. It shows at most one of the primary and
 * secondary action layouts, with primary taking precedence. The action container is visible only
 * when either layout is.
 */
package app.ui.listener

import android.view.View
import androidx.lifecycle.Observer
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsProductAdapter
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsTaxAdapter

class TakeAwayDetailObserver(private val activity: TakeAwayDynamicDetailActivity) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // The cast throws if the value is not a ScanTakeAwayOrderDto; the lists below come from
        // vm.selectedOrder, so a missing order gives null items.
        val content = it as ScanTakeAwayOrderDto
        activity.Binding.run {
            (productRecyclerView.adapter as ReportDetailsProductAdapter).apply {
                // With no selected order, deliveryMode falls back to false.
                deliveryMode = TakeAwayDynamicDetailActivity.viewModel.selectedOrder.value?.isThirdParty ?: false

                setItems(TakeAwayDynamicDetailActivity.viewModel.selectedOrder.value?.products)
            }
            (taxRecyclerView.adapter as ReportDetailsTaxAdapter).setItems(TakeAwayDynamicDetailActivity.viewModel.selectedOrder.value?.taxes)
            if (TakeAwayDynamicDetailActivity.viewModel.showPrimaryActions()) {
                primaryActionLayout.visibility = View.VISIBLE
                secondaryActionLayout.visibility = View.GONE
            } else if (TakeAwayDynamicDetailActivity.viewModel.showSecondaryActions()) {
                primaryActionLayout.visibility = View.GONE
                secondaryActionLayout.visibility = View.VISIBLE
            } else {
                primaryActionLayout.visibility = View.GONE
                secondaryActionLayout.visibility = View.GONE
            }
            // The container's condition repeats both checks, so it is hidden exactly when both
            // action layouts are gone.
            actionContainer.visibility = if (TakeAwayDynamicDetailActivity.viewModel.showSecondaryActions() || TakeAwayDynamicDetailActivity.viewModel.showPrimaryActions()) View.VISIBLE else View.GONE
        }
    }
}
