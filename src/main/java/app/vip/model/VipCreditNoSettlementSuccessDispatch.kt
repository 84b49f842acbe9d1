/*
 * Sends a credit statement response to exactly one of onSuccess or onFail.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import com.melvitix.tool.bean.Bean

fun vipCreditNoSettlementSuccessDispatch(
    result: Bean<SettlementCreditStatement>?,
    onSuccess: (SettlementCreditStatement) -> Unit,
    onFail: (String) -> Unit
) {
    // Code 200 with non-null data calls onSuccess. Anything else, including a null result, calls
    // onFail with msg or an empty string.
    when {
        result != null && result.code == 200 && result.data != null -> {
            onSuccess.invoke(result.data!!)
        }

        else -> onFail.invoke(result?.msg ?: "")
    }
}
