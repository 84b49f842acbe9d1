/*
 * Loads the quick reasons of scene 6 into the loss-record view model, runs the caller's action,
 * then marks reasonList as checked and submits both lists to their adapters.
 */
package app.mvvm.tasks

import app.brabevia.BrabeViaStore
import com.dramelio.recopos.mvvm.viewmodel.AddLossRecordViewModel

class LoadBrabeViaTask(private val viewModel: AddLossRecordViewModel, private val action: () -> Unit) {
    suspend fun run() {
        //取场景id为6的快捷原因
        viewModel.reasons = BrabeViaStore.INSTANCE.brabeVia.sceneList.filter { it.id == 6 }[0].reasons
        viewModel.reasons.map { it.brabeVia }
        action()
        // Set after action() runs.
        viewModel.reasonAdapter.checkedReasons = viewModel.reasonList
        viewModel.reasonAdapter.notifyDataSetChanged()

        viewModel.remarkAdapter.submitList(viewModel.reasonList)
        viewModel.reasonAdapter.submitList(viewModel.reasons)
    }
}
