/*
 * Asks the server to check a member refund before it goes ahead. The refund request is copied into
 * a settlement-check request, and the callback gets true with an empty message on success or false
 * with the error text on failure.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.CheckVipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq

/**
 * 会员退款前校验
 */
suspend fun checkVipRefundCoroutine(vipSettlementRefundReq: VipSettlementRefundReq, result: (Boolean, String?, VipSettlementRefundReq?) -> Unit) {
    // The original refund request is also attached as reqMemberRefund, so the check carries the
    // full refund details besides the copied identity fields.
    val checkVipSettlementReq = CheckVipSettlementReq(vipSettlementRefundReq.posPaymentNo, "2", 2,
        vipSettlementRefundReq.memberId, vipSettlementRefundReq.shopUuid, vipSettlementRefundReq.token,
        vipSettlementRefundReq.userUuid, reqMemberRefund = vipSettlementRefundReq)
    VipModel.checkVipSettlement(checkVipSettlementReq, {
        result.invoke(true, "", vipSettlementRefundReq)
    }, {
        result.invoke(false, it, vipSettlementRefundReq)
    }, showLoading = true)
}
