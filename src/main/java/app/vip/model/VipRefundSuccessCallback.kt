/*
 * Hands the refund result's data, which may be null, to onSuccess when a callback is given,
 * without checking the response code.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.melvitix.tool.bean.Bean

/** 会员退单成功 */
inline fun VipRefundSuccessCallback(
    noinline onSuccess: ((data: VipSettlementRes?) -> Unit)?,
    result: Bean<VipSettlementRes?>
) {
    onSuccess?.invoke(result.data)
}
