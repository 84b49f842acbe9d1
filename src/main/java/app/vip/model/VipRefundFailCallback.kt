/*
 * Passes the response's msg to the optional failure callback, using an empty string when response
 * or msg is null.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.melvitix.tool.bean.Bean

private class VipRefundFailCallback(
    private val onFail: ((String) -> Unit)?,
    private val result: Bean<VipSettlementRes>?
) {
    fun execute() {
        onFail?.invoke(result?.msg ?: "")
    }
}
