/*
 * Turns a member settlement refund request into a settlement check and reports the outcome through
 * a callback.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.CheckVipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq

/**
 * @property vipSettlementRefundReq Member settlement refund request.
 * @property result 由[vipSettlementRefundReq]和执行结果(Boolean, String, VipSettlementRefundReq)组成.
 */
class VipRefundCancelJob(
    private val vipSettlementRefundReq: VipSettlementRefundReq,
    private val result: (Boolean, String, VipSettlementRefundReq) -> Unit,
) {

    suspend fun execute() {
        // Builds the check from the refund request's payment number, member, shop, token and user
        // fields. Success reports true with an empty message, failure passes the error text, and
        // both hand back the original request, with no loading indicator shown.
        VipModel.checkVipSettlement(
            CheckVipSettlementReq(
                vipSettlementRefundReq.posPaymentNo,
                "2",
                1,
                vipSettlementRefundReq.memberId,
                vipSettlementRefundReq.shopUuid,
                vipSettlementRefundReq.token,
                vipSettlementRefundReq.userUuid
            ), onSuccess = {
                result(true, "", vipSettlementRefundReq)
            }, onFail = {
                result(false, it, vipSettlementRefundReq)
            }, showLoading = false
        )
    }
}
