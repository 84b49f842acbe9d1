/*
 * Passes the response's data, which may be null, unchanged to the optional success callback;
 * nothing happens without a callback.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.melvitix.tool.bean.Bean

private class VipSettlementSuccessNotifier(
    private val onSuccess: ((VipSettlementRes?) -> Unit)?,
    private val result: Bean<VipSettlementRes>
) {
    fun execute() {
        onSuccess?.invoke(result.data)
    }
}
