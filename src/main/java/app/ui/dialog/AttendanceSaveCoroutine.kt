/*
 * Sends an attendance record built from the dialog's user, photo uri and upload flag to the LAN
 * master, then uploads the photo on success.
 */
package app.ui.dialog

import app.vip.model.AttendanceLanMode
import com.dramelio.recopos.mvvm.model.bean.CreateAttendanceRecordReq
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
suspend fun AttendanceTakePhotoDialog.attendanceSaveCoroutine(
    uri: String?
) {
    // The uri!! throws if the uri is null.
    val req = CreateAttendanceRecordReq(user, uri!!, enableUpload)
    AttendanceLanMode.createRecordFromMaster(req, { record: AttendanceRecordDto ->
        viewModel.record = record
        uploadPhoto(uri)
    }, {
        showMessage(it)
    })
}
