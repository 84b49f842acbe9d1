/*
 * Sends a member coupon response to exactly one of onSuccess or onFail.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.MemberCoupon
import com.melvitix.tool.bean.Bean

fun queryDiscountSuccessDispatch(
    result: Bean<MemberCoupon>?,
    onSuccess: (MemberCoupon) -> Unit,
    onFail: (String) -> Unit
) {
    // Only a non-null result with code 200 and non-null data reaches onSuccess. For example, code
    // 200 with null data calls onFail with msg, or the network anomaly string when msg is null.
    when {
        result != null && result.code == 200 && result.data != null -> {
            onSuccess.invoke(result.data)
        }

        else -> onFail.invoke(result?.msg ?: AppHelper.getStringById(R.string.network_anomaly))
    }
}
