/*
 * Delivers a statement response to onSuccess only when it is non-null, has code 200 and carries
 * data; otherwise onFail gets its msg or an empty string.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.melvitix.tool.bean.Bean

inline fun VipStatementResultCallback(
    result: Bean<VipStatement>?,
    crossinline onSuccess: (data: VipStatement) -> Unit,
    crossinline onFail: (msg: String) -> Unit
) {
    if (result != null && result.code == 200 && result.data != null) {
        onSuccess(result.data!!)
    } else {
        onFail(result?.msg ?: "")
    }
}
