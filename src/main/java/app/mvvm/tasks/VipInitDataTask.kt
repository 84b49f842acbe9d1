/*
 * Fetches member card configs through VipModel; on success it reloads memberCardDeviceDtos from
 * the local DAO, publishes a clone of each entry to deviceDtos and reports true, otherwise reports
 * false.
 */
package app.mvvm.tasks

import app.vip.model.VipModel
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto
import com.dramelio.recopos.mvvm.viewmodel.VipOperateManageViewModel

suspend fun VipOperateManageViewModel.initData(onResult: (Boolean) -> Unit) {
    VipModel.getShopChainMemberCardConfigs({
        // Clearing first keeps repeated loads from duplicating entries.
        memberCardDeviceDtos.clear()
        memberCardDeviceDtos.addAll(BaseDao.getDaoSession().memberCardDeviceDtoDao.loadAll())
        deviceDtos.value = memberCardDeviceDtos.map { it.clone() as MemberCardDeviceDto }
        onResult(true)
    }) {
        onResult(false)
    }
}
