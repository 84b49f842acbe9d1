/*
 * Lists takeaway reconciliation rows for a date range and, when the account has branches, for a
 * chosen set of shops. `init` connects the binding to the view model's adapter and title LiveData,
 * then either loads the shop list or searches at once. `setListeners` adds click handlers that
 * ignore rapid repeat taps: the time field opens a calendar dialog preset to the current range,
 * the merchants field opens a multi-select shop picker, and the search field runs the search
 * again. Tapping a row opens the details screen with a request under the "req" extra.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.bean.util.PosHelper
import app.ui.dialog.ListPickDialog2
import app.ui.listener.ReconciliationDateConfirmListener
import app.ui.listener.ShopSelectionHandler
import app.ui.listener.TakeawayReconciliationClickListener
import app.ui.listener.TakeawayReconciliationCloseClickListener
import app.ui.listener.TakeawayTitleObserver
import app.ui2.ViewDialog
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityTakeawayPlatformReconciliationBinding
import com.dramelio.recopos.databinding.DialogCalendarBinding
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsReq
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel
import com.melvitix.tool.base.BaseActivity
import org.jetbrains.anko.internals.AnkoInternals

class TakeawayPlatformReconciliationActivity :
    BaseActivity<ActivityTakeawayPlatformReconciliationBinding>() {

    /**
     * This view model is scoped to the activity, so its adapter, shop list, checked ids and date
     * range outlive configuration changes. The listeners below read that live state rather than
     * local copies.
     */
    val viewModel by viewModels<TakeawayPlatformReconciliationViewModel>()

    override fun init() {
        Binding.viewModel = viewModel
        Binding.isMultiShop = viewModel.isBranch
        Binding.recyclerView.adapter = viewModel.adapter
        // The binding and adapter are set before the launch below, so results from the first load
        // have a view to land in.
        viewModel.titleLiveData.observe(this, TakeawayTitleObserver(this))
        // The block runs once the lifecycle reaches CREATED and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launchWhenCreated {
            // `isBranch` is read once here, so the branch is fixed for the life of this screen.
            if (viewModel.isBranch) {
                // The shop list is loaded first; on failure the message is shown and the page closes
                viewModel.loadShopList(this@TakeawayPlatformReconciliationActivity) {
                    PosHelper.dismissProgressDialog()
                    showMessage(it)
                    finish()
                }
            } else {
                viewModel.search()
            }
        }
    }

    override fun setListeners() {
        Binding.tvTime.apply {
            // Each view keeps its own `lastClickTime` in this closure. It is updated on every tap,
            // ignored ones included, so a tap counts only after a quiet gap of more than 500 ms.
            // Example: taps at 0, 300, 700 and 1300 ms open the dialog at 0 and 1300, because the
            // gaps are 300, 400 and 600.
            var lastClickTime = 0L
            this.setOnClickListener {
                val time = System.currentTimeMillis()
                if (time - lastClickTime > 500L) {
                    // Each accepted tap inflates a fresh dialog, so no calendar state carries over
                    // except the range set below.
                    val dialogBinding = DialogCalendarBinding.inflate(layoutInflater)
                    val dialog = ViewDialog(activity, dialogBinding.root, Gravity.CENTER)
                    dialog.cancelOnTouchOutside = false
                    dialog.applyConfig()
                    dialogBinding.closeImage.setOnClickListener(TakeawayReconciliationCloseClickListener(dialog))
                    dialogBinding.prevButton.setOnClickListener(TakeawayReconciliationClickListener(dialog))
                    // The confirm button gets the dialog binding, the activity and the dialog, so
                    // it can read the chosen range and close the dialog.
                    dialogBinding.nextButton.setOnClickListener(
                        ReconciliationDateConfirmListener(
                            dialogBinding,
                            this@TakeawayPlatformReconciliationActivity,
                            dialog
                        )
                    )
                    // The calendar opens with the view model's current start and end dates
                    // selected.
                    dialogBinding.calendarView.setSelectedRange(
                        viewModel.startDate,
                        viewModel.endDate
                    )
                    dialog.show()
                }
                lastClickTime = time
            }
        }

        Binding.tvMerchants.apply {
            var lastClickTime = 0L
            this.setOnClickListener {
                val time = System.currentTimeMillis()
                if (time - lastClickTime > 500L) {
                    // The picker opens only when shops are loaded. `checkedShopListIds` must then
                    // be non-null, or the `!!` throws.
                    if (!viewModel.shopList.value.isNullOrEmpty()) {
                        // Checked shop uuids are turned into positions in the shop list. For
                        // example, shops [A, B, C] with checked [C, A] become [2, 0]. A uuid
                        // missing from the list maps to -1.
                        ListPickDialog2(
                            this@TakeawayPlatformReconciliationActivity,
                            getString(R.string.text_please_pick_shop),
                            viewModel.shopList.value!!.map { it.shopName }.toMutableList(),
                            viewModel.checkedShopListIds.value!!.map { selectUuid ->
                                viewModel.shopList.value!!.indexOfFirst {
                                    it.shopUuid == selectUuid
                                }
                            },
                            true, true, true, true, true, null,
                            ShopSelectionHandler(this@TakeawayPlatformReconciliationActivity) as Function1<List<Int>, Unit>
                        )
                    }
                }
                lastClickTime = time
            }
        }

        Binding.tvSearch.apply {
            var lastClickTime = 0L
            this.setOnClickListener {
                val time = System.currentTimeMillis()
                if (time - lastClickTime > 500L) {
                    // The search uses whatever dates and shops the view model holds at that
                    // moment.
                    viewModel.search()
                }
                lastClickTime = time
            }
        }

        // Only the row's order date, shop uuid and channel type are passed on. They are packed
        // into a parcelable request under "req".
        viewModel.adapter.onClickHandler = { view, binding, data, position ->
            val req = TakeawayReconciliationDetailsReq(
                orderDate = data.orderDate,
                shopUuid = data.shopUuid,
                channelType = data.channelType
            )
            startActivity(
                AnkoInternals.createIntent(
                    this@TakeawayPlatformReconciliationActivity,
                    TakeawayPlatformReconciliationDetailsActivity::class.java,
                    arrayOf("req" to req)
                )
            )
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_takeaway_platform_reconciliation
    }
}
