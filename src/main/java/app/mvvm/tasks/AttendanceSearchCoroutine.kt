/*
 * Loads one user's attendance records between the view model's beginTime and endTime on the IO
 * dispatcher and hands the list to onComplete on the main thread. Exceptions are logged, not
 * rethrown, so onComplete is skipped on failure, while safeCallApiEndCoroutine runs in finally
 * whether the query succeeds or fails.
 */
package app.mvvm.tasks

import androidx.lifecycle.viewModelScope
import app.business.AppHelper
import app.report.settlement.AppLogger
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.vip.model.AttendanceRecordRepo
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto
import com.dramelio.recopos.mvvm.viewmodel.AttendanceRecordListViewModel
import java.net.ConnectException
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun AttendanceRecordListViewModel.search(userId: String, onComplete: (List<AttendanceRecordDto>) -> Unit) {
    viewModelScope.launch {
        try {
            val activity = ActivityStack.getTopActivity()
            if (activity != null) {
                // The start call runs only when a top activity exists, but the matching end call
                // in finally runs either way.
                withContext(Dispatchers.Main) { activity.safeCallApiCoroutine() }
            }
            withContext(Dispatchers.IO) {
                // Both times are force-unwrapped, so an unset beginTime or endTime throws and ends
                // up in the catch block.
                val recordList = AttendanceRecordRepo.findByTimeRange(userId, beginTime.value!!, endTime.value!!)
                withContext(Dispatchers.Main) { onComplete(recordList) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var isNetWorkError = false
            // Connection and socket errors log the localized network-error text, and other
            // exceptions log their own message, which may be null.
            if (e is ConnectException || e is SocketException) {
                isNetWorkError = true
            }
            AppLogger.logWarning("查询考勤失败:" + if (isNetWorkError) AppHelper.getStringById(R.string.net_work_error) else e.message)
        } finally {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }
}
