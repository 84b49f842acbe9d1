/*
 * Asks VipModel to check a VIP settlement built from the request's payment, member, shop, token
 * and user fields, without showing loading, and reports the outcome through an optional callback.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.CheckVipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq

suspend fun cancelVipSettlement(
    vipSettlementReq: VipSettlementReq,
    result: ((Boolean, String, VipSettlementReq) -> Unit)?,
) {
    // this@run hands back the same request, so the caller knows which settlement the answer is
    // for; success gives true with an empty message, failure gives false with the error text.
    vipSettlementReq.run {
        VipModel.checkVipSettlement(
            CheckVipSettlementReq(
                posPaymentNo = posPaymentNo,
                "1",
                operationType = 1,
                memberId = memberId,
                shopUuid = shopUuid,
                token = token,
                userUuid = userUuid,
            ),
            onSuccess = {
                result?.invoke(true, "", this@run)
            },
            onFail = {
                result?.invoke(false, it, this@run)
            },
            showLoading = false,
        )
    }
}
