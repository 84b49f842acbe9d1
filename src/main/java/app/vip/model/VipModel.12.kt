package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.CreditStatementReq
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import app.util.ActivityStack
import app.model.email.api.MemberApi
import app.vip.ui.loading.LoadingDialog
import app.business.AppHelper
import app.bean.util.PosHelper
import app.crash.ExceptionLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class VipModel {

    // Loads the credit statements that are not settled yet, optionally showing a loading dialog meanwhile.
    suspend fun vipCreditNoSettlementList(
        req: CreditStatementReq,
        onSuccess: (SettlementCreditStatement) -> Unit,
        onFail: (String?) -> Unit,
        onFinally: (() -> Unit)?,
        toastStatistical: Boolean = false
    ) {
        // Errors are never reported from this call.
        val reportError = false
        val memberApi = getRetrofit().create(MemberApi::class.java)

        val body = PosHelper.wrapBean(req)

        try {
            if (toastStatistical) {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    withContext(Dispatchers.Main) {
                        LoadingDialog.show(activity)
                    }
                }
            }
            val result = with(PosHelper) { memberApi.creditNoSettlementList(body) }
            // Both callbacks run on the main thread, so they may touch UI.
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    onSuccess(result.data)
                } else {
                    onFail(result.msg)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Connection and socket failures get a fixed localized network message instead of the
            // exception text, and are never passed to the logger.
            val net = ex is ConnectException || ex is SocketException
            if (reportError && !net) {
                ExceptionLogger.reportException(ex, "")
            }
            val msg = when {
                net -> AppHelper.getStringById(R.string.net_connect_error)
                else -> (ex.message)
            }
            withContext(Dispatchers.Main) {
                onFail(msg)
            }
        } finally {
            // Runs on the caller's context, not Main, and before the dialog is dismissed.
            onFinally?.invoke()
            if (toastStatistical) {
                // Dismiss runs whenever the flag is set, even if no top activity existed and
                // nothing was shown.
                withContext(Dispatchers.Main) { LoadingDialog.dismiss() }
            }
        }
    }
}
