/*
 * Pulls the recent attendance records from the master device, passing the success and failure
 * callbacks straight through.
 */
package app.mvvm.tasks

import app.vip.model.AttendanceLanMode
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao

//从主机拉取最近的考勤数据
internal suspend fun RecentDataFromMasterCoroutine(
    userDao: UserDao,
    onSuccess: () -> Unit,
    onFail: (String?) -> Unit
) {
    AttendanceLanMode
        .getRecentAttendanceRecordsFromMaster(userDao, onSuccess, onFail)
}
