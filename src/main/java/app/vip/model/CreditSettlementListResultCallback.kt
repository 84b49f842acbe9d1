/*
 * Sends a credit settlement list response to onSuccess when it is non-null, has code 200 and has
 * data; otherwise onFail gets its msg or an empty string.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import com.melvitix.tool.bean.Bean

inline fun CreditSettlementListResultCallback(
    result: Bean<SettlementCreditStatement>?,
    crossinline onSuccess: (data: SettlementCreditStatement) -> Unit,
    crossinline onFail: (msg: String) -> Unit
) {
    if (result != null && result.code == 200 && result.data != null) {
        onSuccess(result.data!!)
    } else {
        onFail(result?.msg ?: "")
    }
}
