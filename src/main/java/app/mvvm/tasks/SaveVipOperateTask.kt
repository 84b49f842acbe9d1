/*
 * Saves changed member-card device roles through VipModel; on success a master shop also uploads
 * the same list through LanModel before onCompleted runs, and on failure the error appears as a
 * long toast.
 */
package app.mvvm.tasks

import app.business.SessionState
import app.util.ToastUtils
import app.vip.model.VipModel
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.viewmodel.VipOperateManageViewModel

suspend fun VipOperateManageViewModel.save(
    changeList: List<MemberCardDeviceDto>,
    onCompleted: () -> Unit
) {
    VipModel.updateDeviceMemberCardRole(changeList, {
        val shop = SessionState.getShop()
        if (shop?.isMaster == true) {
            LanModel.uploadVipOperateManageFromLan(changeList)
        }
        onCompleted()
    }, {
        ToastUtils.showLongToast(it)
    }, null, true)
}
