/*
 * Hands the settlement result's data, which may be null, to onSuccess when a callback is given,
 * without checking the response code.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.melvitix.tool.bean.Bean

/** 校验会员结算成功回调 */
inline fun CheckSettlementSuccessCallback(
    noinline onSuccess: ((data: VipSettlementRes?) -> Unit)?,
    result: Bean<VipSettlementRes?>
) {
    onSuccess?.invoke(result.data)
}
