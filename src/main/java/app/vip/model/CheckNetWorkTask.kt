/*
 * Tracks how long the device has been offline across repeated calls by keeping a running total and
 * a last-check timestamp in a persisted store, then reads the stored values back and may trigger
 * an offline-time sync.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.core.BaseApplication
import app.util.DateUtils
import com.dramelio.recopos.mvvm.model.CheckNetWorkModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.Date

class CheckNetWorkTask {

    suspend fun checkNetWork(result: (Boolean) -> Unit) {
        val connected = PosHelper.isNetworkConnected(BaseApplication.appContext)
        val store = CheckNetWorkModel.offlineTimeStore
        store.updateData {
            it.copy().apply {
                if (connected) {
                    offlineTime = 0L
                    lastUpdateTime = 0L
                    result(true)
                } else {
                    // A stored timestamp of zero marks the first offline check after being online,
                    // so nothing is added; later checks add the gap, e.g. a last check at 1000 ms
                    // and now 4000 ms adds 3000 ms.
                    if (it.lastUpdateTime.toInt() != 0) {
                        offlineTime+=System.currentTimeMillis()-it.lastUpdateTime
                    }
                    lastUpdateTime = System.currentTimeMillis()
                    result(false)
                }
            }
        }
        var offlineTimeData=runBlocking {
            store.data.first()
        }
        if (offlineTimeData.offlineTime>DateUtils.timeOfDayMillis(0,0,0,0)
            &&offlineTimeData.lastShowDialogData!=DateUtils.dayKey(Date())){//每天只弹一次离线时长过长提示框
            CheckNetWorkModel.syncOfflineTime(CheckNetWorkModel)
        }
    }
}
