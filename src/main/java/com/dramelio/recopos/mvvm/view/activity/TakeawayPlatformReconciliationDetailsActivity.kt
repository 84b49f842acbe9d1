/*
 * Shows the orders behind one reconciliation row. `init` reads the request from the "req" extra
 * and closes with a toast if it is missing. Otherwise it stores the request on the view model,
 * titles the page with the channel's source name, binds the adapter and queries the details.
 * Tapping an order loads it with a task, stores it in `SessionState.lastOrder` and opens the
 * report details screen.
 */
package com.dramelio.recopos.mvvm.view.activity

import androidx.lifecycle.viewModelScope
import app.mvvm.tasks.TakeawayOrderDetailsTask
import kotlinx.coroutines.launch
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.business.AppHelper
import app.business.SessionState
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityTakeawayPlatformReconciliationDetailsBinding
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsReq
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum
import com.dramelio.recopos.mvvm.view.util.extensions.showToastResId
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationDetailsViewModel
import com.melvitix.tool.base.BaseActivity

class TakeawayPlatformReconciliationDetailsActivity :
    BaseActivity<ActivityTakeawayPlatformReconciliationDetailsBinding>() {

    private val viewModel by viewModels<TakeawayPlatformReconciliationDetailsViewModel>()

    override fun init() {
        // The key must match the "req" extra written by the list screen.
        val req = intent.getParcelableExtra<TakeawayReconciliationDetailsReq>("req")
        if (req == null) {
            showToastResId(R.string.app_common_65)
            finish()
            // `finish` does not stop `init`, so without this return the null request would be used
            // below.
            return
        }
        viewModel.apply {
            this.request = req
            Binding.title = AppHelper.getStringById(R.string.app_plat_03_1).format(
                SourceEnum.getSourceNameByChannelType(this.request.channelType)
            )
            Binding.viewModel = this
            Binding.detailsList.adapter = this.adapter
            lifecycleScope.launchWhenCreated {
                // The query runs once the lifecycle reaches CREATED, after the request and adapter
                // are in place.
                this@apply.queryDetails(true)
            }
        }
    }

    override fun setListeners() {
        viewModel.adapter.onClickHandler = { view, binding, data, position ->
            viewModel.viewModelScope.launch { TakeawayOrderDetailsTask(data) {
                // The loaded order is stored before the report screen starts, and the intent
                // passes its id with `fromType` 1.
                SessionState.lastOrder = it
                val intent = Intent(this@TakeawayPlatformReconciliationDetailsActivity, ReportDetailsNormalActivity::class.java)
                intent.putExtra("fromType", 1)
                intent.putExtra("id", it.id)
                startActivity(intent)
            }.load() }
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_takeaway_platform_reconciliation_details
    }
}
