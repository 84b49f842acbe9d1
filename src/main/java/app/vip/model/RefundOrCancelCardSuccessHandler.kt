package app.vip.model

import app.business.SessionState
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.melvitix.tool.bean.Bean

internal class RefundOrCancelCardSuccessHandler(
    private val result: Bean<VipStatement.StatementDetail>?,
    private val onSuccess: (VipStatement.StatementDetail) -> Unit,
    private val onFail: (Exception, String) -> Unit,
    private val defaultMsg: String
) {
    fun execute() {
        if (result != null && result.code == 200 && result.data != null) {
            // Only a master shop keeps a local copy; other shops still get onSuccess.
            if (SessionState.getShop().isMaster) {
                StatementCache.saveStatementDetail(result.data!!)
            }
            onSuccess(result.data!!)
        } else {
            // A non-200 code or missing data fails with an exception carrying the server message
            // when there is one.
            val msg = result?.msg ?: defaultMsg
            onFail(Exception(msg), msg)
        }
    }
}
