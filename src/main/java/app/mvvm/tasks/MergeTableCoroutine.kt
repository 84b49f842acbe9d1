/*
 * Merges the view model's selected tables into its target table through the repository, then
 * reports success to the caller.
 */
package app.mvvm.tasks

import com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mergeTableCoroutine(
    viewModel: ShopTableMergeSelectViewModel,
    result: (Boolean) -> Unit
) {
    viewModel.tableRepository.mergeTables(viewModel.tableOfMergeInto, viewModel.selectedTableIds)
    // The callback runs on the IO dispatcher, so it should not touch views directly.
    withContext(Dispatchers.IO) {
        result(true)
    }
}
