/*
 * Starts service for a table's orders. It shows the loading view on the top activity and passes
 * the view model's order list to ProductToStartServiceModel. On success it refreshes the order
 * caches and, on a master shop, reloads the table's order ids and prints the bill. Callback errors
 * and thrown exceptions are shown as messages, and the loading view is ended on the main thread
 * whatever the outcome.
 */
package app.mvvm.tasks

import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.vip.model.OrderRepository
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.ProductToStartServiceModel
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
import com.dramelio.recopos.mvvm.viewmodel.ProductToStartServiceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

suspend fun saveAndPrintBillCoroutine(
    viewModel: ProductToStartServiceViewModel,
    onCompleted: () -> Unit,
) {
    // The loading view is always dismissed afterwards and failures are not reported
    val isSafeCallApi = true
    try {
        run {
            // With no activity on the stack, only the loading view is skipped and the save still
            // runs.
            val topActivity = ActivityStack.getTopActivity() ?: return@run
            withContext(Dispatchers.Main) {
                topActivity.safeCallApiCoroutine()
            }
        }
        // The order list must already be loaded, because a null value throws and ends up in the
        // catch below.
        val orderDtoList = viewModel.orderList.value!!
        ProductToStartServiceModel.toStartService(
            viewModel.tableUuid,
            orderDtoList,
            { printOrderList ->
                BaseDao.getDaoSession().orderDtoDao.detachAll()

                // Posting the current time tells observers that order data changed, and postValue
                // works from any thread.
                OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis())
                // Only a master shop reloads the table's order ids and prints, and printing is
                // skipped when the print list is empty.
                SessionState.shop?.let { shop ->
                    if (shop.isMaster) {
                        ShopTableOrderLiveData.INSTANCE.loadOrderIds(viewModel.tableUuid)
                        if (AppUtils.isNotEmpty(printOrderList)) {
                            ProductToStartServiceModel.printToStartServiceBill(
                                printOrderList,
                                false
                            )
                        }
                    }
                }
                // Runs after the refresh, for master and non-master shops alike.
                onCompleted()
            }, {
                showMessage(it)
            })
    } catch (e: Exception) {
        e.printStackTrace()
        // For example, a ConnectException shows the ConnectError string, while another exception
        // without a message falls back to save_failed.
        val isNetWorkErrorError = e is ConnectException || e is SocketException
        if (!isSafeCallApi && !isNetWorkErrorError) {
            ExceptionLogger.reportException(e, "")
        }
        val errorMsgDisplay =
            if (isNetWorkErrorError) AppHelper.getStringById(R.string.ConnectError) else e.message
        showMessage(errorMsgDisplay ?: AppHelper.getStringById(R.string.save_failed))
    } finally {
        if (isSafeCallApi) {
            // Ends the loading view on Main, matching the start call above.
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }
}
