package app.vip.model

import app.R
import app.bean.util.PosHelper
import app.crash.ExceptionLogger
import app.vip.model.RequestConfig.PosApi.MemberApi
import app.util.ActivityStack
import app.util.getStringById
import app.util.listeners.SafeCallApiCoroutine
import app.util.listeners.SafeCallApiEndCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class VipModel {

    suspend fun downloadDeviceMemberCardRole(
        success: (() -> Unit)?,
        fail: ((String) -> Unit)?,
        end: (() -> Unit)?,
        isLoading: Boolean = true
    ) {
        val action=
            PosHelper.getRetrofit().create(MemberApi::class.java)
        var flag = false
        // Exceptions are only reported when this is switched on
        val needReport = false
        try {
            // Loading start is skipped when no activity is on top, yet the end call below still
            // runs whenever isLoading is set.
            if (isLoading) {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    withContext(Dispatchers.Main) {
                        SafeCallApiCoroutine(activity)
                    }
                }
            }
            val response = action.invokeWithDefaultToken()
            // A null response or any non-200 code goes to the fail path.
            if (response != null&&response.code==200) {
                withContext(Dispatchers.Main) {
                   DeviceMemberCardSyncTask(response,success)
                }
            } else {
                withContext(Dispatchers.Main) {
                    DeviceMemberCardFailNotifier(fail, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket failures show the network-error string instead of the
            // exception text and are never reported.
            if (e is ConnectException || e is SocketException) {
                flag = true
            }
            if (needReport && !flag) {
                ExceptionLogger.reportException(e,"")
            }
            val message = if (flag) {
                getStringById(R.string.str_net_error)
            } else e.message
            withContext(Dispatchers.Main) {
              DeviceMemberCardErrorNotifier(fail, message)
            }
        } finally {
            // Runs on success, fail and exception alike, on the caller's dispatcher, before the
            // loading end is posted to Main.
            end?.invoke()
            if (isLoading) {
                withContext(Dispatchers.Main) {
                    SafeCallApiEndCoroutine()
                }
            }
        }
    }
}
