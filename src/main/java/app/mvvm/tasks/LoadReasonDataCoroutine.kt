/*
 * Fills the reason dialog's adapter with the reasons of scene 7 from the in-memory store, then
 * refreshes the adapter so the list shows them.
 */
package app.mvvm.tasks

import app.model.email.api.PosApi
import app.brabevia.BrabeViaStore
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementReasonDialogViewModel

import app.core.BaseApplication.getRetrofit
//加载退单reason
internal suspend fun loadReasonDataCoroutine(viewModel: OrderAntiSettlementReasonDialogViewModel) {
        val brabeViaApi = getRetrofit().create(PosApi.BrabeViaApi::class.java)
        // If no scene has id 7, ids[0] throws; if several match, only the first one's reasons are
        // used.
        val ids = BrabeViaStore.INSTANCE.brabeVia.sceneList.filter { it.id==7 }
        viewModel.selectedAdapter.reasons = ids[0].reasons
        // The whole list is redrawn because the reasons list was replaced.
        viewModel.selectedAdapter.notifyDataSetChanged()
}
