/*
 * Fills the dialog adapter with the reasons of the scene whose id is 4, taken from the
 * BrabeViaStore singleton, and then redraws the list.
 */
package app.mvvm.tasks

import app.model.email.api.PosApi
import app.brabevia.BrabeViaStore
import com.dramelio.recopos.mvvm.model.bean.BrabeVia
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayRefuseReasonDialogViewModel

import app.core.BaseApplication.getRetrofit
suspend fun loadRefuseReasonsCoroutine(viewModel: TakeAwayRefuseReasonDialogViewModel) {
    val brabeViaApi = getRetrofit().create(PosApi.BrabeViaApi::class.java)
    val brabeVia: BrabeVia = BrabeViaStore.INSTANCE.brabeVia
    // At least one scene with id 4 is expected, and only the first match is used.
    val reasons: List<BrabeVia.Scene> = brabeVia.sceneList.filter { it.id == 4 }
    viewModel.adapter.reasons = reasons[0].reasons
    viewModel.adapter.notifyDataSetChanged()
}
