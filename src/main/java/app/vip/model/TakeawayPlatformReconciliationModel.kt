/*
 * Wraps the takeaway reconciliation endpoints of a Retrofit service. Each suspend function calls
 * the server with the current shop's token, then switches to the main dispatcher to pass the data
 * to onSuccess, or a message to onFail. Any Exception is caught: connection and socket errors get
 * a network message, and others use their own message or a fallback specific to each function. The
 * three query functions call safeCallApiCoroutine on the top activity before the request and
 * safeCallApiEndCoroutine in finally, so the end call also runs after errors. Order details come
 * from local storage first and are fetched only when absent.
 */
package app.vip.model

import com.dramelio.recopos.R
import app.business.AppHelper.getStringById as string
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationOrderDetails
import com.melvitix.tool.bean.Bean
import app.bean.util.PosHelper.wrapBean
import app.model.email.api.PosApi
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsReq
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationListReq
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationOrderDetailsReq
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationSearchResp
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationShopInfo
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.core.BaseApplication
import app.util.ActivityStack
import app.util.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

object TakeawayPlatformReconciliationModel {

    /**
     * Created once, on first access to the object, and shared by every function below.
     */
    private val api = BaseApplication.getRetrofit().create(PosApi.TakeawayReconciliationApi::class.java)

    suspend fun getShopList(
        onSuccess: (List<TakeawayReconciliationShopInfo>) -> Unit,
        onFail: (String) -> Unit
    ) {
        try {
            // Unlike the three query functions, this request has no safeCallApiCoroutine and
            // safeCallApiEndCoroutine pair around it.
            val result = api.fetchShops(app.business.SessionState.getShop().token) as Bean<List<TakeawayReconciliationShopInfo>>?
            withContext(Dispatchers.Main) {
                // isSuccessWithData takes a nullable Bean, and the double-bang on the next line
                // relies on it being true only when both result and its data are non-null.
                if (result.isSuccessWithData) {
                    onSuccess(result!!.data!!)
                } else
                    onFail(string(R.string.slow_down_try_again))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only these two types count as network failures. A SocketTimeoutException, for
            // example, is an InterruptedIOException rather than a SocketException, so it falls
            // through to e.message.
            val isNetworkError = e is java.net.ConnectException || e is java.net.SocketException
            val message = if (isNetworkError) string(R.string.un_able_to_connect_network) else (e.message)
            withContext(Dispatchers.Main) {
                // An exception with a null message falls back to the generic text.
                onFail(message ?: string(R.string.slow_down_try_again))
            }
        }
    }

    suspend fun query(
        req: TakeawayReconciliationListReq,
        onSuccess: (TakeawayReconciliationSearchResp) -> Unit,
        onFail: (String) -> Unit
    ) {
        try {
            // Switches to the main dispatcher for this call only, and the request then continues
            // in the caller's context. With no top activity this step is skipped, but finally
            // still calls safeCallApiEndCoroutine.
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) {
                    it.safeCallApiCoroutine()
                }
            }
            val searchBean = wrapBean(req)
            val result = api.fetchList(app.business.SessionState.getShop().token, searchBean) as Bean<TakeawayReconciliationSearchResp>?
            withContext(Dispatchers.Main) {
                if (result.isSuccessWithData) {
                    onSuccess(result!!.data!!)
                } else onFail(string(R.string.search_failed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val isNetworkError = e is java.net.ConnectException || e is java.net.SocketException
            val message = if (isNetworkError) string(R.string.un_able_to_connect_network) else (e.message)
            withContext(Dispatchers.Main) {
                onFail(message ?: string(R.string.search_failed))
            }
        } finally {
            // Without NonCancellable, withContext in a cancelled coroutine would throw at once and
            // the end call would be skipped.
            withContext(NonCancellable + Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }

    suspend fun queryDetails(
        req: TakeawayReconciliationDetailsReq,
        onSuccess: (TakeawayReconciliationDetailsResp) -> Unit,
        onFail: (String) -> Unit
    ) {
        try {
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) {
                    it.safeCallApiCoroutine()
                }
            }
            val searchBean = wrapBean(req)
            // The request object is wrapped by wrapBean before it is sent, as in query.
            val result = api.fetchDetails(app.business.SessionState.getShop().token, searchBean) as Bean<TakeawayReconciliationDetailsResp>?
            withContext(Dispatchers.Main) {
                if (result.isSuccessWithData) {
                    onSuccess(result!!.data!!)
                } else onFail(string(R.string.search_failed_with_no_result))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val isNetworkError = e is java.net.ConnectException || e is java.net.SocketException
            val message = if (isNetworkError) string(R.string.un_able_to_connect_network) else (e.message)
            withContext(Dispatchers.Main) {
                onFail(message ?: string(R.string.search_failed_with_no_result))
            }
        } finally {
            // Same cleanup as in query, so both functions pair the start and end calls in the same
            // order.
            withContext(NonCancellable + Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }

    suspend fun queryOrderDetails(
        req: TakeawayReconciliationOrderDetailsReq,
        onSuccess: (OrderDto) -> Unit,
        onFail: (String) -> Unit
    ) {
        try {
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) {
                    it.safeCallApiCoroutine()
                }
            }
            // A locally stored order is used as is; only a missing one is fetched from the server
            val queryOrder = GreenDaoUtil.queryOrderByIdFromColdData(req.orderUuid)
            if (queryOrder == null){
                val searchBean = wrapBean(req)
                // Only reached when the local lookup returned null.
                val result = api.fetchOrderDetails(app.business.SessionState.getShop().token, searchBean) as Bean<TakeawayReconciliationOrderDetails>?
                withContext(Dispatchers.Main) {
                    if (result.isSuccessWithData) {
                        try {
                            // orderData is a JSON string decoded here, on the main thread. A parse
                            // error, or an exception thrown from onSuccess itself, is caught by
                            // the inner catch and reported as a loading failure instead of
                            // reaching the outer handler.
                            val orderDto = JsonUtil.fromJson(result!!.data!!.orderData, OrderDto::class.java)
                            onSuccess(orderDto)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFail(string(R.string.loading_order_details_failed))
                        }
                    } else onFail(string(R.string.loading_order_details_failed))
                }
            }else{
                withContext(Dispatchers.Main) {
                    // The locally found order is passed straight to onSuccess and no server call
                    // is made.
                    onSuccess(queryOrder)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val isNetworkError = e is java.net.ConnectException || e is java.net.SocketException
            val message = if (isNetworkError) string(R.string.un_able_to_connect_network) else (e.message)
            withContext(Dispatchers.Main) {
                // A network failure during the remote fetch ends here, while a failure status from
                // the server ends on the else branch above.
                onFail(message ?: string(R.string.loading_order_details_failed))
            }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }

}
