/*
 * Builds the raw-inventory prepare list for one department off the main thread. It opens the
 * API-call state on the top activity, then takes each adapter item with a positive count whose
 * material loads. Each kept item is paired with a quantity derived from that department's stock
 * and the item's count. A non-empty result goes to prepareAdapter on the main dispatcher, and the
 * end call in finally closes the call state even after an error.
 */
package app.mvvm.tasks

import app.bean.util.PosHelper
import app.business.AppHelper
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter
import com.dramelio.recopos.mvvm.viewmodel.RawInventoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class RawInventorySelectAllCoroutine(
    private val viewModel: RawInventoryViewModel,
    private val deptId: String
) {
    suspend operator fun invoke() {
        val model = this.viewModel
        val s = this.deptId
        var show = true
        var checkException = false
        try {
            ActivityStack.getTopActivity()?.run {
                withContext(Dispatchers.Main) {
                    this@run.safeCallApiCoroutine()
                }
            }

            // Items with a zero or negative count, and items whose material cannot be loaded, are
            // dropped.
            model.materialAdapter.currentList.filter { it.count > .0 }.mapNotNull { item ->
                model.materialModel.loadMaterial( item.id )?.run {
                    RawInventoryPrepareAdapter.MaterialRawInventroyPrepare(
                        s,
                        item,
                        PosHelper.subtractDouble( PosHelper.getMaterialStockQuantity( this, s ), item.count )
                    )
                }
            }.also {
                if (it.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        RawInventoryPrepareUpdate(model, it).update()
                    }
                }
            }

        }
        catch (e: Exception) {
            e.printStackTrace()
            // Only ConnectException and SocketException count as network errors; they select the
            // offline warning text instead of the exception message.
            val isNetWorkException = e is ConnectException || e is SocketException
            if (checkException && !isNetWorkException) ExceptionLogger.reportException(e, "")

            // The message is resolved but not shown
            if (isNetWorkException) AppHelper.getStringById(R.string.no_networkless_warn_message) else e.message
        }
        finally {
            if (show) {
                withContext(Dispatchers.Main) {
                    safeCallApiEndCoroutine()
                }
            }
        }
    }
}
