/*
 * Passes the response's data to onSuccess without checking code or data here. Nothing runs when
 * onSuccess is null.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditResult
import com.melvitix.tool.bean.Bean

fun vipCreditSettlementSuccessDispatch(
    onSuccess: ((SettlementCreditResult) -> Unit)?,
    result: Bean<SettlementCreditResult>
) {
    onSuccess?.invoke(result.data)
}
