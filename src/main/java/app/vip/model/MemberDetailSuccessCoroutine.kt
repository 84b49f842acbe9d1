/*
 * Sends a member card response to exactly one of the two callbacks.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.melvitix.tool.bean.Bean

internal fun memberDetailSuccessCoroutine(
    result: Bean<MemberCardInfo>?,
    onSuccess: (MemberCardInfo) -> Unit,
    onFail: (String) -> Unit,
) {
    // Code 200 alone is not enough: a 200 response with null data still goes to onFail.
    if (result?.code == 200 && result.data != null) {
        onSuccess(result.data!!)
        return
    }
    onFail(result?.msg ?: "")
}
