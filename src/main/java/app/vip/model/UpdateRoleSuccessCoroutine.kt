/*
 * Syncs the given device cards through VipModel first, then invokes onSuccess if provided.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto

private fun updateRoleSuccessCoroutine(deviceCards: List<MemberCardDeviceDto>, onSuccess: (() -> Unit)?) {
    VipModel.syncDeviceCards(deviceCards)
    onSuccess?.invoke()
}
