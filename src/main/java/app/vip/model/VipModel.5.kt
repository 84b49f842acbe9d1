package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.response.util.FormatUtils
import app.util.ActivityStack
import app.util.listeners.SafeCallApiCoroutine
import app.util.listeners.SafeCallApiEndCoroutine
import app.model.email.api.MemberApi
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class VipModel {
    suspend fun searchMemberCards(
        searchKey: String,
        onSuccess: (List<MemberCardInfo>) -> Unit,
        onFail: (String?) -> Unit,
        onFinally: () -> Unit,
        filterType: Int = 1
    ) {
        var memberApi = FormatUtils.getRetrofit().create(MemberApi::class.java)
        // "type" is always sent as "1"; filterType is handed only to the success coroutine and
        // never changes the request.
        var mapOf = mapOf("key" to searchKey, "type" to "1")
        var bean = PosHelper.bobo(mapOf)
        try {
            // With no top activity the start coroutine is skipped, but the request is still sent.
            ActivityStack.getTopActivity()?.let {
                bean = PosHelper.bobo(mapOf)
                withContext(Dispatchers.Main, SafeCallApiCoroutine(it))
            }
            var memberCardList = memberApi.fetchMemberCardList(bean)
            var listener = SearchMemberSuccessCoroutine(onFinally, memberCardList, filterType, onSuccess, onFail)
            withContext(Dispatchers.Main, listener)

        } catch (e: Exception) {
            e.printStackTrace()
            var message: String? = e.message
            // Only connection and socket failures get the localized network message; any other
            // exception forwards its own message, which may be null.
            var isNetwork = e is ConnectException || e is SocketException
            if (isNetwork) {
                message = AppHelper.getStringById(R.string.network_unreachable)
            }
            withContext(
                Dispatchers.Main,
                SearchMemberFailCoroutine(
                    onFail,
                    message
                )
            )
        } finally {
            // Runs on the caller's dispatcher after both success and failure, before the end
            // coroutine is switched to Main.
            onFinally()
            withContext(Dispatchers.Main, SafeCallApiEndCoroutine())
        }
    }
    suspend fun getMemberDetail(
        memberId: String,
        memberCardTypeId: String,
        onSuccess: (MemberCardInfo) -> Unit,
        onFail: (String?) -> Unit,
        onFinally: (() -> Unit)? = null
    ) {
        var memberApi = FormatUtils.getRetrofit().create(MemberApi::class.java)
        var mapOf = mapOf("memberId" to memberId, "memberCardTypeId" to memberCardTypeId)
        var bean = PosHelper.bobo(mapOf)
        try {
            var topActivity = ActivityStack.getTopActivity()
            topActivity?.let {
                withContext(Dispatchers.Main, SafeCallApiCoroutine(it))
            }
            var fetchMemberDetail = memberApi.fetchMemberDetail(bean)
            var listener = MemberDetailSuccessCoroutine(fetchMemberDetail, onSuccess, onFail)
            withContext(Dispatchers.Main, listener)
        } catch (e: Exception) {
            e.printStackTrace()
            var message: String? = e.message
            var isNetwork = e is ConnectException || e is SocketException
            if (isNetwork) {
                message = AppHelper.getStringById(R.string.network_unreachable)
            }
            withContext(
                Dispatchers.Main,
                MemberDetailFailCoroutine(onFail, message)
            )
        } finally {
            // onFinally is optional here, so a null callback is simply skipped.
            onFinally?.invoke()
            withContext(Dispatchers.Main, SafeCallApiEndCoroutine())
        }
    }
    suspend fun getShopChainMemberCardConfigs(
        onFinally: () -> Unit,
        onFail: (String?) -> Unit
    ) {
        var memberApi = FormatUtils.getRetrofit().create(MemberApi::class.java)
        try {
            var topActivity = ActivityStack.getTopActivity()
            topActivity?.let {
                withContext(
                    Dispatchers.Main,
                    SafeCallApiCoroutine(
                        it
                    )
                )
            }
            var shopMemberCardConfigs = memberApi.fetchShopMemberCardConfigs()
            // A response without success data goes to the fail coroutine together with the whole
            // response object.
            if (shopMemberCardConfigs.isSuccessWithData()){
                withContext(Dispatchers.Main, ShopConfigSuccessCoroutine(onFinally, shopMemberCardConfigs))
            }else{
                withContext(Dispatchers.Main, ShopConfigFailCoroutine(onFail, shopMemberCardConfigs))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var message: String? = e.message
            var isNetwork = e is ConnectException || e is SocketException
            if (isNetwork) {
                message = AppHelper.getStringById(R.string.network_unreachable)
            }
            withContext(
                Dispatchers.Main,
                ShopConfigErrorCoroutine(onFail, message)
            )
        } finally {
            // Runs even when no top activity existed, so this end call is not always paired with a
            // start call. onFinally is not invoked in this finally block; it is passed only to the
            // success coroutine.
            withContext(Dispatchers.Main, SafeCallApiEndCoroutine())
        }
    }

}
