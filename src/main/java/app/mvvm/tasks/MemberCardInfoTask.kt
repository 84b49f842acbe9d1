/*
 * Loads one member's card details through VipModel and passes the result, or a nullable failure
 * message, to the given callbacks.
 */
package app.mvvm.tasks

import app.vip.model.VipModel
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo

class MemberCardInfoTask(
    private val id: String,
    private val cardTypeId: String,
    private val onSuccess: (MemberCardInfo) -> Unit,
    private val onFail: (String?) -> Unit
) {
    suspend fun run() {
        VipModel.getMemberDetail(id, cardTypeId, onSuccess, onFail)
    }
}
