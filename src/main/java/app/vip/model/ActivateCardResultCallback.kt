/*
 * Routes a card activation response to onSuccess only when the result is non-null, has code 200
 * and carries data; every other case goes to onFail.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.melvitix.tool.bean.Bean

/** 激活卡回调 */
inline fun ActivateCardResultCallback(
    result: Bean<VipStatement.StatementDetail>?,
    crossinline onSuccess: (data: VipStatement.StatementDetail) -> Unit,
    crossinline onFail: (msg: String) -> Unit
) {
    if (result != null && result.code == 200 && result.data != null) {
        onSuccess(result.data!!)
    } else {
        // A null result or a null msg falls back to the localized retry text.
        onFail(result?.msg ?: AppHelper.getStringById(R.string.card_activating_failed_retry))
    }
}
