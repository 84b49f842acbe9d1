/*
 * Hands a failed device-list response's message, or an empty string, to the optional failure
 * callback.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice
import com.melvitix.tool.bean.Bean

internal class DeviceMemberCardFailNotifier(
    private val onFail: ((String) -> Unit)?,
    private val result: Bean<List<MemberCardDevice>>?
) {
    fun execute() {
        onFail?.invoke(result?.msg ?: "")
    }
}
