package app.vip.model

import app.pos.core.base.error.ErrorReporter
import app.bean.util.PosHelper
import app.model.email.api.MemberApi
import app.report.settlement.ShopInfoStore
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.MemberCoupon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Member calls of the VIP screen. Each one posts through the member API, hands the result or
// the error to its callbacks on the main dispatcher, and runs onComplete last.
class VipModel {

    suspend fun getSmsCaptcha(
        memberId: String?,
        phoneNumber: String,
        onSuccess: (() -> Unit)?,
        onFailure: ((String) -> Unit)?,
        onComplete: (() -> Unit)?
    ) {
        val api = getRetrofit().create(MemberApi::class.java)
        val shop = ShopInfoStore.getCurrentShop()
        // With no current shop or shop setting, token and shopUuid are sent as empty strings. A
        // null memberId is sent as null.
        val token = shop?.token ?: ""
        val shopUuid = ShopInfoStore.getShopSetting()?.id ?: ""
        val body = PosHelper.wrapBean(
            mapOf(
                "phoneNumber" to phoneNumber,
                "id" to memberId,
                "token" to token,
                "shopUuid" to shopUuid
            )
        )
        val reportError = false
        try {
            val result = api.getSmsCaptcha(body)

            withContext(Dispatchers.Main) {
                // If onSuccess or onFailure throws here, the catch below also calls onFailure, so
                // both callbacks can run for one request.
                if (result.isSuccess()) {
                    onSuccess?.invoke()
                } else {
                    // A null result message is passed on as an empty string. A null exception
                    // message is handled the same way below.
                    onFailure?.invoke(result.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ErrorReporter.report(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) {
                onFailure?.invoke(message ?: "")
            }
        } finally {
            // Runs in the caller's context, not on the main dispatcher, after the request has
            // succeeded, failed or thrown.
            onComplete?.invoke()
        }
    }

    suspend fun queryCardList(
        number: String,
        memberCardTypeId: String?,
        onSuccess: ((List<MemberCardInfo>) -> Unit)?,
        onFailure: ((String) -> Unit)?,
        onComplete: (() -> Unit)?
    ) {
        val api = getRetrofit().create(MemberApi::class.java)
        val body = PosHelper.wrapBean(
            mapOf<String, String?>(
                "number" to number,
                "memberCardTypeId" to (memberCardTypeId ?: "")
            )
        )
        val reportError = false
        try {
            val result = api.queryCardList(body)

            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    onSuccess?.invoke(result.data)
                } else {
                    onFailure?.invoke(result.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ErrorReporter.report(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) {
                onFailure?.invoke(message ?: "")
            }
        } finally {
            onComplete?.invoke()
        }
    }

    suspend fun queryDiscountByMemberId(
        memberId: String,
        onStart: (() -> Unit)?,
        onSuccess: ((MemberCoupon) -> Unit)?,
        onFailure: ((String) -> Unit)?,
        onComplete: (() -> Unit)?
    ) {
        val api = getRetrofit().create(MemberApi::class.java)
        val body = PosHelper.wrapBean(mapOf("id" to memberId))
        // Called in the caller's context before the request, without switching to the main
        // dispatcher.
        onStart?.invoke()
        val reportError = false
        try {
            val result = api.queryDiscountByMemberId(body)

            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    onSuccess?.invoke(result.data)
                } else {
                    onFailure?.invoke(result.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ErrorReporter.report(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) {
                onFailure?.invoke(message ?: "")
            }
        } finally {
            onComplete?.invoke()
        }
    }
}
