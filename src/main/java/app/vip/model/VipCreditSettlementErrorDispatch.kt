/*
 * Reports a settlement error to onFail if onFail is set. When result or its fields are null, msg
 * becomes an empty string and code becomes 99.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditResult
import com.melvitix.tool.bean.Bean

fun vipCreditSettlementErrorDispatch(
    onFail: ((msg: String, code: Int) -> Unit)?,
    result: Bean<SettlementCreditResult>?
) {
    onFail?.invoke(result?.msg ?: "", result?.code ?: 99)
}
