/*
 * Sends a member card list response to exactly one of onSuccess or onFail.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.melvitix.tool.bean.Bean

fun queryCardListSuccessDispatch(
    result: Bean<List<MemberCardInfo>>?,
    onSuccess: (List<MemberCardInfo>) -> Unit,
    onFail: (String) -> Unit
) {
    // Success needs all three checks. A null result, any code other than 200, or code 200 with
    // null data goes to onFail with msg, or the network anomaly string when result or msg is null.
    when {
        result != null && result.code == 200 && result.data != null -> {
            onSuccess.invoke(result.data)
        }

        else -> onFail.invoke(result?.msg ?: AppHelper.getStringById(R.string.network_anomaly))
    }
}
