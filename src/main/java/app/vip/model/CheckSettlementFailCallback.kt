/*
 * Passes the failed settlement check's message to onFail if a callback was given, using an empty
 * string when the result or its msg is null.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.melvitix.tool.bean.Bean

/** 校验会员结算失败回调 */
inline fun CheckSettlementFailCallback(
    noinline onFail: ((msg: String) -> Unit)?,
    result: Bean<VipSettlementRes?>?
) {
    onFail?.invoke(result?.msg ?: "")
}
