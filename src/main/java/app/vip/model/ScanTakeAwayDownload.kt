/*
 * Downloads the shop's scan takeaway orders and stores those not yet in the local database, along
 * with their rider status records, then reports success or failure through the callback. The fetch
 * runs in the caller's context, while saving and every callback run inside
 * withContext(Dispatchers.Main). A null response, a code other than 200 or any exception gives
 * false. An empty or missing list still gives true.
 */
package app.vip.model

import app.business.SessionState
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.melvitix.tool.bean.Bean

import app.business.AppHelper
import app.crash.ExceptionLogger
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import com.dramelio.recopos.mvvm.view.util.extensions.whereIn
import java.net.ConnectException
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downLoadScanTakeAway(result: (Boolean) -> Unit) {
    // Both are off here: failures are not reported and no end-of-call step runs
    val reportException = false
    val callApiEnd = false
    try {
        val response =
            ScanTakeAwayOrderManager.api.fetchScanTakeawayList(SessionState.getShop().token) as Bean<List<ScanTakeAwayOrderDto>>?
        if (response != null && response.code == 200) {
            withContext(Dispatchers.Main) {
                if (response.data?.isNotEmpty() == true) {
                    val tempList =
                        response.data!!
                    val queryDbSet = mutableListOf<String>()
                    var i = 0
                    // Orders are stored in batches of 200, skipping ids already in the database
                    while (mainHandler.run {
                            tempList.isNotEmpty() &&
                                i * 200 < tempList.size
                        }
                    ) {
                        // Cleared per batch so ids found for an earlier batch do not filter this
                        // one.
                        queryDbSet.clear()
                        // i++ is evaluated before the end index, so the end uses the incremented
                        // i. With 450 orders the batches are 0–200, 200–400 and 400–450, where 450
                        // < 600 picks the list size. The loop stops at i = 3 because 600 >= 450.
                        val subList = tempList.subList(
                            i++ * 200, if (tempList.size < i * 200) {
                                tempList.size
                            } else {
                                i * 200
                            },
                        )
                        // Looks up this batch's ids with an IN clause and collects the first
                        // column of each matching row as an id already stored.
                        subList.map { it.id }.also { idList ->
                            val cursor =
                                ScanTakeAwayOrderManager.scanTakeAwayOrderDtoDao.queryBuilder().whereIn(
                                    ScanTakeAwayOrderDtoDao.Properties.Id.columnName,
                                    idList,
                                ).buildCursor().query()
                            cursor.use {
                                while (cursor.moveToNext()) {
                                    queryDbSet.add(cursor.getString(0))
                                }
                            }
                        }
                        val orderDownloadList = subList.filter { it.id !in queryDbSet }
                        BaseDao.insertList(
                            ScanTakeAwayOrderManager.scanTakeAwayOrderDtoDao,
                            orderDownloadList,
                        )
                        // Rider statuses are gathered only from orders inserted in this batch, so
                        // orders already stored do not get their statuses added again.
                        BaseDao.insertList(
                            ScanTakeAwayOrderManager.riderStatusDtoDao,
                            run {
                                val list = ArrayList<TakeAwayOrderRiderStatusDto>()
                                orderDownloadList.forEach {
                                    list.addAll(
                                        it.takeAwayOrderRiderStatusDtos,
                                    )
                                }
                                list
                            },
                        )
                    }
                }
                result(true)
            }
        } else {
            withContext(Dispatchers.Main) {
                result(false)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Connection and socket failures count as network errors and are kept out of exception
        // reporting.
        val netWorkException = e is ConnectException || e is SocketException
        if (reportException && !netWorkException) {
            ExceptionLogger.reportException(e, "")
        }
        if (netWorkException) {
            AppHelper.getStringById(R.string.network_error_occurred)
        } else {
            e.message
        }
        // Batches inserted before the exception stay in the database, even though the callback
        // receives false.
        withContext(Dispatchers.Main) {
            result(false)
        }
    } finally {
        // Skipped here, because callApiEnd is false.
        if (callApiEnd) {
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }
}
