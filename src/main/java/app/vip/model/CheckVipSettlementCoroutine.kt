/*
 * Checks a VIP settlement by wrapping the caller's VipSettlementReq in a CheckVipSettlementReq and
 * passing it to VipModel.checkVipSettlement with loading shown. Both outcomes come back through
 * one result callback that always carries the original request.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.CheckVipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes

suspend fun checkVipSettlementCoroutine(
    vipSettlementReq: VipSettlementReq,
    result: (Boolean, String, VipSettlementReq, VipSettlementRes?) -> Unit
) {
    val checkVipSettlementReq = CheckVipSettlementReq(
        vipSettlementReq.posPaymentNo,
        "1",
        2,
        vipSettlementReq.memberId,
        vipSettlementReq.shopUuid,
        vipSettlementReq.token,
        vipSettlementReq.userUuid,
        vipSettlementReq
    )
    // Success passes an empty message and the response; failure passes the error text and null.
    VipModel.checkVipSettlement(
        checkVipSettlementReq, {
            result(true, "", vipSettlementReq, it)
        }, {
            result(false, it, vipSettlementReq, null)
        }, showLoading = true
    )
}
