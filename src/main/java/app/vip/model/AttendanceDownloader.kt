/*
 * Pulls attendance records from the server 500 per page on an IO coroutine and stores each page
 * through AttendanceRecordRepo. After each successful page it moves the shared page counter
 * forward and calls itself again, until the last page is reached or isUpLoading turns false.
 */
package app.vip.model

import androidx.lifecycle.MutableLiveData
import app.bean.util.PosHelper
import com.dramelio.recopos.mvvm.model.bean.QueryAttendanceReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.ceil

class AttendanceDownloader {

    /**
     * 页码数
     */
    private var pageIndex = 1
    private var pageCount = 1
    /**
     * One request object is reused for every page, and only pageNum changes between calls.
     */
    private val request = QueryAttendanceReq(1, 500)

    fun fetchAttendancePages(
        isUpLoading: MutableLiveData<Boolean>,
        resultCallBack: ResultCallback
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            AttendanceRecordRepo.queryFromServiceAndInsert(request,
                onSuccess = {
                    if (it.total <= 500) {
                        resultCallBack.onSuccess()
                        return@queryFromServiceAndInsert
                    }
                    pageCount =
                        ceil(
                            PosHelper.divideValues(it.total, 500).toDouble()
                        ).toInt()
                    if (pageIndex < pageCount && isUpLoading.value!!) {
                        // If divideValues returns 2.4 for 1200 records, pageCount becomes 3, so
                        // pages 2 and 3 follow one after another.
                        ++pageIndex
                        request.pageNum = pageIndex
                        fetchAttendancePages(isUpLoading, resultCallBack)
                    } else {
                        resultCallBack.onSuccess()
                    }
                },
                onFail = {
                    resultCallBack.onFail(Exception(it))
                })
        }
    }
}
