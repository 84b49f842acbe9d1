/*
 * Turns the two callbacks of VipModel.vipCreditSettlement into one. On success it reports true, an
 * empty message, the result and 200. On failure it reports false, the message, null and the HTTP
 * code.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditResult
import com.dramelio.recopos.mvvm.model.bean.VipCreditSettlementReq

/**
 * 执行会员Credit结算操作
 * 
 * @param vipCreditSettlementReq 结算请求参数
 * @param onResult 结果回调函数
 */
suspend fun vipCreditSettlementAction(
    vipCreditSettlementReq: VipCreditSettlementReq, 
    onResult: (success: Boolean, message: String, payResultBean: SettlementCreditResult?, httpCode: Int) -> Unit
) {
    VipModel.vipCreditSettlement(vipCreditSettlementReq, {
        onResult(true, "", it, 200)
    }, { msg, httpCode ->
        onResult(false, msg, null, httpCode)
    }, null, true)
}
