/*
 * Stores a downloaded list of member card devices in the local database through BaseDao,
 * converting each to its DTO form, then signals success.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.melvitix.tool.bean.Bean

internal class DeviceMemberCardSyncTask(
    private val result: Bean<List<MemberCardDevice>>,
    private val onSuccess: (() -> Unit)?
) {
    fun execute() {
        val data = result.data
        // A null or empty list leaves the stored rows untouched, so an empty download never wipes
        // the table.
        if (data != null && data.isNotEmpty()) {
            val devices = result.data!!
            val memberCardDeviceDtoDao = BaseDao.getDaoSession().memberCardDeviceDtoDao
            // Replace the stored device roles with the downloaded ones
            BaseDao.deleteAll(memberCardDeviceDtoDao)
            if (devices.isNotEmpty()) {
                val deviceList = devices.map { it.convert2Dto() }
                BaseDao.insertList(memberCardDeviceDtoDao, deviceList)
            }
        }
        // Success is reported whether or not anything was written.
        onSuccess?.invoke()
    }
}
