/*
 * Hands a prepared inventory list to the view model's prepareAdapter; the shown caller runs update
 * on the main dispatcher.
 */
package app.mvvm.tasks

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter
import com.dramelio.recopos.mvvm.viewmodel.RawInventoryViewModel

class RawInventoryPrepareUpdate(
    private val viewModel: RawInventoryViewModel,
    private val prepareList: List<RawInventoryPrepareAdapter.MaterialRawInventroyPrepare>
) {
    fun update() {
        viewModel.prepareAdapter.setData(prepareList)
    }
}
