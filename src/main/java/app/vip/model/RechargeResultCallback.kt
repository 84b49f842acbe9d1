/*
 * Handles a recharge response. A non-null result with code 200 and data goes to onSuccess;
 * anything else goes to onFail with a null exception and the server msg or a localized retry text.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.melvitix.tool.bean.Bean

/** 充值回调 */
inline fun RechargeResultCallback(
    result: Bean<VipStatement.StatementDetail>?,
    crossinline onSuccess: (data: VipStatement.StatementDetail) -> Unit,
    crossinline onFail: (e: Exception?, msg: String) -> Unit
) {
    if (result != null && result.code == 200 && result.data != null) {
        // Only a master shop caches the detail, and it does so before onSuccess runs;
        // SessionState.shop must already be set here.
        if (SessionState.shop!!.isMaster()) StatementCache.saveStatementDetail(result.data!!)
        onSuccess(result.data!!)
    } else {
        onFail(null, result?.msg ?: AppHelper.getStringById(R.string.card_charge_error_retry))
    }
}
