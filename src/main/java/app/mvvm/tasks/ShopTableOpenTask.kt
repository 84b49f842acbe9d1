/*
 * Opens the view model's shop table through ShopTableRepository using the party size, job user and
 * booking record. It then posts that same table to SetCheckedShopTableLiveData and calls
 * onComplete, in that order, within one suspend call.
 */
package app.mvvm.tasks

import app.vip.model.ShopTableRepository
import com.dramelio.recopos.mvvm.model.SetCheckedShopTableLiveData
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopTableOpenTask(
    private val viewModel: ShopTableOpenActivityViewModel,
    private val numberOfPeople: Int,
    private val jobUserId: String,
    private val bookRecordId: String,
    private val onComplete: (ShopTableDto) -> Unit
) {

    suspend fun open() {

        ShopTableRepository.getInstance().openTable(viewModel.shopTable, numberOfPeople, jobUserId, bookRecordId)

        SetCheckedShopTableLiveData.INSTANCE.postShopTable(viewModel.shopTable)

        // This switches to Dispatchers.Main, so onComplete runs on the main thread whichever
        // dispatcher called open().
        withContext(Dispatchers.Main) {
            onComplete(viewModel.shopTable)
        }
    }
}
