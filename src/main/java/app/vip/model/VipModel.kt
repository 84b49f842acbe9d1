/*
 * Gates member-card operations and wraps the member back-end calls used by the VIP screens. The
 * gate runs synchronously: confirmCardType checks the card type's own allow flag, then the current
 * shop's empowerment in checkCardTypePermission, then the per-device rules stored in the local
 * database in queryCardPermission. syncDeviceCards and updateDeviceMemberCardRole keep those
 * stored rules current. The suspend calls wrap a request with PosHelper and send it through
 * MemberApi. On a non-master shop, recharge, card refund/cancel and revoke go through the LAN API
 * to the master's IP. Where a loading state is used, it starts on the top activity before the
 * request and ends in finally, after the caller's final callback.
 */
package app.vip.model

import app.business.AppHelper
import app.bean.util.PosHelper
import app.model.email.api.PosApi.MemberApi
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.util.listeners.safeCallApiThrowErrorCoroutine
import app.util.listeners.safeCallApiThrowErrorEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.ActivityStack
import java.net.ConnectException
import java.net.SocketException
import app.crash.ExceptionLogger
import app.core.BaseApplication.getRetrofit
import app.util.DeviceSerial
import com.dramelio.recopos.mvvm.model.bean.ActivateCardReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import android.app.Activity
import app.report.settlement.ShopInfoStore
import app.response.util.FormatUtils
import com.dramelio.recopos.mvvm.model.bean.CheckVipSettlementReq
import app.business.AppHelper.getStringById
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice
import com.dramelio.recopos.mvvm.model.bean.ShopChainMemberCardConfigs
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.dramelio.recopos.mvvm.model.bean.MemberCoupon
import app.core.BaseApplication
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq
import app.business.SessionState
import com.dramelio.recopos.mvvm.model.bean.VipRechargeReq
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.dramelio.recopos.mvvm.model.bean.VipRefundOrCancelCardReq
import app.model.email.api.PosApi
import com.dramelio.recopos.mvvm.model.bean.VipRevokeRechargeReq
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto
import app.check.util.AppUtils
import com.dramelio.recopos.mvvm.model.bean.CreditStatementReq
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditResult
import com.dramelio.recopos.mvvm.model.bean.VipCreditSettlementReq

/**
 * The object keeps no state of its own. Its methods read the shop, token, top activity and DAO
 * session from shared singletons each time they run, so results follow whatever shop is current at
 * call time.
 */
object VipModel {

    // ---------------------------- 卡类型确认 流程 ----------------------------
    /******
    说明：卡类型操作确认的入口方法。
    输入：cardType，卡类型数据；type，操作类型，1:开卡， 2：充值， 3:销卡， 4:退卡；
    结果：卡类型允许该操作时进行确认，返回 show 标记。
     ******/
    @JvmStatic
    fun confirmCardType(cardType: MemberCardTypeInfoDto, type: Int): Boolean {
        // show stays false unless both nested checks answer true. Both checks invoke their
        // callbacks synchronously inside the call, so show is already final when the method
        // returns.
        var show = false
        // Types 1–4 first need the card type's own flag to equal 1. Type 0 skips this step, and
        // any other type yields false without consulting the shop or the device. Example: type 2
        // with allowRecharge 1 on a card type whose useScope is not 2 passes the shop check and
        // then returns the device's isPermitRecharge.
        val isAllow = when (type) {
            // 操作类型 0 不受卡类型限制
            0 -> true
            1 -> cardType.allowOpenCard == 1
            2 -> cardType.allowRecharge == 1
            3 -> cardType.allowCancellationCard == 1
            4 -> cardType.allowWithdrawalCard == 1
            else -> false
        }
        if (isAllow) {
            // The same number is passed as the shop check's position and as the device check's
            // status. Both numberings agree for 0 to 4: read, open, recharge, cancel and
            // refund/return.
            checkCardTypePermission(cardType, type) { result ->
                if (result) {
                    queryCardPermission(cardType, type) { show = it }
                }
            }
        }
        return show
    }

    // ---------------------------- 退款请求 流程 ----------------------------
    /******
     说明：退款时的请求方法。
     输入：退款请求参数，成功函数，失败函数，最终函数，是否显示loading提示。
     结果：进行退款请求
     ******/
    suspend fun vipRefund(
        vipSettlementRefundReq: VipSettlementRefundReq?,
        onSuccess: ((VipSettlementRes) -> Unit)?,
        onFail: ((String?) -> Unit)?,
        onFinally: (() -> Unit)? = null,
        showLoading:Boolean = true
    ) {
        // Each call creates a fresh MemberApi proxy from the shared Retrofit instance; the other
        // request methods do the same.
        val api = BaseApplication.getRetrofit().create(MemberApi::class.java)
        // 为 true 时上报非网络异常
        val reportError = false

        // Any exception in this block reaches the catch and then onFail. That includes one thrown
        // inside onSuccess, or by the cast of a code-200 body whose data is null or not a
        // VipSettlementRes.
        try {
            // The loading state is started only when an activity is on the stack. With showLoading
            // set, the end call in finally runs either way.
            if (showLoading) {
                val currentActivity = ActivityStack.getTopActivity()
                if (currentActivity != null) {
                    withContext(Dispatchers.Main) { currentActivity.safeCallApiCoroutine() }
                }
            }

            //操作网络
            val body = PosHelper.wrapBean(vipSettlementRefundReq)
            // Only code 200 counts as success. A null body or any other code sends the body's msg
            // to onFail, and that msg may be null.
            val httpResult: Bean<*>? = api.refundSettlement(body, SessionState.getShop().token)

            if (httpResult != null && httpResult.code == 200) {
                withContext(Dispatchers.Main) {
                    onSuccess?.invoke(httpResult.data as VipSettlementRes)
                }
            }else{
                withContext(Dispatchers.Main) {
                    onFail?.invoke(httpResult?.msg)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Only ConnectException and SocketException count as network errors and get the
            // str_no_net text. Other exceptions pass their own message, which may be null.
            val isNetError = ex is ConnectException || ex is SocketException
            if (reportError && !isNetError) {
                ExceptionLogger.reportException(ex, "")
            }
            val errorMsg = if (isNetError) {
                AppHelper.getStringById(R.string.str_no_net)
            } else {
                ex.message
            }
            withContext(Dispatchers.Main){
                onFail?.invoke(errorMsg)
            }
        } finally {
            // onFinally runs on the caller's dispatcher, on success and failure alike, and before
            // the loading state is ended.
            if (onFinally != null)onFinally()
            if (showLoading) {
                withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
            }
        }
    }

// Member card operations: settlement, card activation and card permission checks.
    suspend fun vipSettlement(
        req: VipSettlementReq,
        onSuccess: (VipSettlementRes) -> Unit,
        onFail: (String) -> Unit,
        onFinally: (() -> Unit)?,
        showLoading: Boolean
    ) {
        val retrofit = BaseApplication.getRetrofit()
        val service = retrofit.create(MemberApi::class.java)
        // Failures of this request are never sent to the exception logger
        val reportError = false

        try {
            if (showLoading) {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    withContext(Dispatchers.Main) {
                        activity.safeCallApiCoroutine()
                    }
                }
            }
            val settlementRes = PosHelper.wrapBean(req)
            // The body is cast to a nullable Bean of VipSettlementRes. A null body or a non-200
            // code gives onFail the msg, or an empty string when msg is null, so onFail never sees
            // null.
            val res = service.settle(settlementRes, SessionState.getShop().token) as Bean<VipSettlementRes>?

            if (res != null && res.code == 200) {
                withContext(Dispatchers.Main) {
                    onSuccess(res.data)
                }
            } else {
                withContext(Dispatchers.Main) {
                    onFail(res?.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Network exceptions map to the ERR_INTERNET_DISCONNECTED text here. Any other
            // exception passes its message, with an empty string in place of null.
            val isNetworkError = e is ConnectException || e is SocketException
            if (reportError && !isNetworkError) {
                ExceptionLogger.reportException(e, "")
            }
            val msg = if (isNetworkError) {
                AppHelper.getStringById(R.string.ERR_INTERNET_DISCONNECTED)
            } else {
                e.message
            }
            withContext(Dispatchers.Main) {
                onFail(msg ?: "")
            }
        } finally {
            // The optional final callback runs after either outcome. It runs before the loading
            // state ends and off the main dispatcher.
            onFinally?.invoke()
            if (showLoading) {
                withContext(Dispatchers.Main) {
                    safeCallApiEndCoroutine()
                }
            }
        }
    }
    suspend fun activateCard(
        req: ActivateCardReq,
        onSuccess: (VipStatement.StatementDetail) -> Unit,
        onFail: (String) -> Unit,
        onFinally: (() -> Unit)?
    ) {
        val retrofit = BaseApplication.getRetrofit()

        val service = retrofit.create(MemberApi::class.java)
        // The request bean is built outside the try. A failure while wrapping therefore propagates
        // to the caller without reaching onFail or onFinally.
        val requestBody = PosHelper.wrapBean(req)
        // Failures of this request are never sent to the exception logger
        val reportError = false

        // This call shows no loading state and sends no shop token.
        try {
            val res = (service.activateCard(requestBody) as Bean<VipStatement.StatementDetail>?)
            withContext(Dispatchers.Main) {
                // Only code 200 with data goes to onSuccess; any other body passes its msg to
                // onFail, and a null one gets the same resource message vipSettlement uses for
                // network errors.
                if (res == null) {
                    onFail(AppHelper.getStringById(R.string.ERR_INTERNET_DISCONNECTED))
                } else if (res.code != 200 || res.data == null) {
                    onFail(res.msg ?: "")
                } else {
                    onSuccess(res.data)
                }
            }
        } catch (e: Exception) {
            // Unlike the settlement calls, network exceptions are not translated here. Every
            // exception passes its own message, or an empty string.
            e.printStackTrace()
            if (reportError) {
                ExceptionLogger.reportException(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) {
                onFail(message ?: "")
            }
        } finally {
            // onFinally runs after success, failure or exception, on the caller's dispatcher.
            onFinally?.invoke()
        }
    }

    /**
     * 查询会员卡权限 status == 0：读卡 1：开卡 2：充值 3：注销 4：退款
     */
    fun queryCardPermission(
        memberCardType: MemberCardTypeInfoDto,
        status: Int,
        onCompleted: (Boolean) -> Unit
    ) {
        // Loads every stored MemberCardDeviceDto row and takes the first whose memberCardId equals
        // the card type's id. With no match the answer is false.
        val daoSession = BaseDao.getDaoSession()
        val byId = daoSession.memberCardDeviceDtoDao.loadAll()
            .firstOrNull { it.memberCardId == memberCardType.id }
        if (byId == null) {
            onCompleted(false)
            return
        }
        // This terminal is identified by looking up its serial in LanDeviceManager. A serial not
        // known there means no permissions.
        val serial = DeviceSerial.getSerial()
        val lanDeviceDto = LanDeviceManager.instance.findBySn(serial)
        if (lanDeviceDto == null) {
            onCompleted(false)
            return
        }
        // The card's rule list is searched for the LAN device's deviceId. A card with rules only
        // for other devices denies everything on this one.
        val device = byId.devices.firstOrNull { it.deviceId == lanDeviceDto.deviceId }
        if (device == null) {
            onCompleted(false)
            return
        }
        // onCompleted is called exactly once, synchronously, on every path. Statuses outside 0–4
        // give false.
        when (status) {
            0 -> onCompleted(device.isPermitReadCard)
            1 -> onCompleted(device.isPermitOpenCard)
            2 -> onCompleted(device.isPermitRecharge)
            3 -> onCompleted(device.isPermitDestroyCard)
            4 -> onCompleted(device.isPermitRefundCard)
            else -> onCompleted(false)
        }
    }

    /**权限校验：让特定类型的会员卡无法操作 */
    fun checkCardTypePermission(
        cardType: MemberCardTypeInfoDto,
        position: Int,
        onResult: (Boolean) -> Unit
    ) {
        // Only card types with useScope 2 are restricted by shop empowerment. Any other scope is
        // allowed for every position, including unknown ones.
        if (cardType.useScope == 2) {
            val currentShop = ShopInfoStore.getCurrentShop()
            // With no current shop the operation is denied. A shop without an empowerment record
            // allows it.
            if (currentShop == null) {
                onResult(false)
                return
            }

            val empower = currentShop.shopMemberCardOperateEmpower
            if (empower == null) {
                onResult(true)
                return
            }

            // Each flag must equal 1. Positions 5–8 cover freeze, stored-value consumption, point
            // consumption and member discount, which confirmCardType never passes because it only
            // gets this far with types 0–4. Any value outside 0–8 denies.
            when (position) {
                0 -> onResult(empower.allowReadCard == 1)
                1 -> onResult(empower.allowOpenCard == 1)
                2 -> onResult(empower.allowRecharge == 1)
                3 -> onResult(empower.allowCancelCard == 1)
                4 -> onResult(empower.allowReturnCard == 1)
                5 -> onResult(empower.allowFreeze == 1)
                6 -> onResult(empower.storedValueConsumption == 1)
                7 -> onResult(empower.pointConsumption == 1)
                8 -> onResult(empower.memberDiscount == 1)
                else -> onResult(false)
            }
        } else {
            onResult(true)
        }
    }

    /**会员消费开始------------------------- */
    suspend fun checkVipSettlement(
        req: CheckVipSettlementReq,
        onSuccess: (VipSettlementRes) -> Unit,
        onFail: (String) -> Unit,
        finally: (() -> Unit)? = null,
        showLoading: Boolean = false
    ) {
        // showLoading defaults to false here, so callers must opt in to the loading state.
        val api = BaseApplication.getRetrofit().create(MemberApi::class.java)
        // Non-network failures are only reported when this is enabled
        val logErrors = false
        try {
            if (showLoading) {
                val topActivity: Activity? = ActivityStack.getTopActivity()
                if (topActivity != null) {
                    withContext(Dispatchers.Main) { topActivity.safeCallApiCoroutine() }
                }
            }
            val bean: Bean<CheckVipSettlementReq> = PosHelper.wrapBean(req)
            // Only code 200 succeeds. The data is cast to VipSettlementRes inside the
            // main-dispatcher block, so a mismatch or null lands in the catch and reaches onFail.
            var res = api.checkPayment(bean, SessionState.getShop().token) as Bean<*>?
            if (res != null && res.code == 200) {
                withContext(Dispatchers.Main) {
                    onSuccess(res.data as VipSettlementRes)
                }
            } else {
                withContext(Dispatchers.Main) {
                    onFail(res?.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val networkErr = e is ConnectException || e is SocketException
            if (logErrors && !networkErr) ExceptionLogger.reportException(e, "")
            // Network exceptions get the network_error text. Other exceptions pass their message,
            // or an empty string.
            val msg = if (networkErr) AppHelper.getStringById(R.string.network_error) else e.message
            withContext(Dispatchers.Main) {
                onFail(msg ?: "")
            }
        } finally {
            finally?.invoke()
            // The finally callback above runs first, then the loading state ends only if it was
            // requested.
            if (showLoading) {
                withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
            }
        }
    }
    /**会员消费结束------------------------- */

    suspend fun downloadDeviceMemberCardRole(
        success: (() -> Unit)?,
        fail: ((String) -> Unit)?,
        end: (() -> Unit)?,
        isLoading: Boolean = true
    ) {
        val action=
            BaseApplication.getRetrofit().create(MemberApi::class.java)
        // flag marks a network exception and is set only in the catch. It both suppresses
        // reporting and picks the str_net_error text.
        var flag = false
        // Exceptions are only reported when this is switched on
        val needReport = false
        try {
            if (isLoading) {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    withContext(Dispatchers.Main) {
                        activity.safeCallApiCoroutine()
                    }
                }
            }
            // The roles are fetched with the shop token alone; no body is sent.
            val response = action.fetchDeviceMemberCardRoles(SessionState.getShop().token) as Bean<List<MemberCardDevice>>?
            if (response != null&&response.code==200) {
                withContext(Dispatchers.Main) {
                   // A code-200 response and the success callback go to DeviceMemberCardSyncTask,
                   // which is executed on the main dispatcher.
                   DeviceMemberCardSyncTask(response,success).execute()
                }
            } else {
                withContext(Dispatchers.Main) {
                    // A null or non-200 response is handed, together with fail, to
                    // DeviceMemberCardFailNotifier.
                    DeviceMemberCardFailNotifier(fail, response).execute()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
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
              // Exceptions reach fail through DeviceMemberCardErrorNotifier with the chosen
              // message, which may be null for non-network errors.
              DeviceMemberCardErrorNotifier(fail, message).execute()
            }
        } finally {
            // end runs before the loading state is ended, on the caller's dispatcher.
            end?.invoke()
            if (isLoading) {
                withContext(Dispatchers.Main) {
                    safeCallApiEndCoroutine()
                }
            }
        }
    }

    suspend fun searchMemberCards(
        searchKey: String,
        onSuccess: (List<MemberCardInfo>) -> Unit,
        onFail: (String?) -> Unit,
        onFinally: () -> Unit,
        filterType: Int = 1
    ) {
        var memberApi = BaseApplication.getRetrofit().create(MemberApi::class.java)
        // The request map holds the search key and a type value of "1".
        var mapOf = mapOf("key" to searchKey, "type" to "1")
        var bean = PosHelper.wrapBean(mapOf)
        try {
            // Loading is shown only when an activity is on the stack. The finally block below ends
            // the loading state unconditionally.
            ActivityStack.getTopActivity()?.let {
                bean = PosHelper.wrapBean(mapOf)
                withContext(Dispatchers.Main) { it.safeCallApiCoroutine() }
            }
            var memberCardList = memberApi.fetchMemberInfo(bean) as Bean<List<MemberCardInfo>>?
            withContext(Dispatchers.Main) {
                // isSuccessWithData picks the branch, and only that branch dereferences the body
                // with !!. onFail receives the msg, which is null when there is no body.
                if (memberCardList.isSuccessWithData) onSuccess(memberCardList!!.data) else onFail(memberCardList?.msg)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            var message: String? = e.message
            // Connection and socket failures replace the exception text with the
            // network_unreachable string.
            var isNetwork = e is ConnectException || e is SocketException
            if (isNetwork) {
                message = AppHelper.getStringById(R.string.network_unreachable)
            }
            withContext(Dispatchers.Main) { onFail(message) }
        } finally {
            // onFinally is required here. It runs before the loading state ends, which happens on
            // every call.
            onFinally()
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }
    suspend fun getMemberDetail(
        memberId: String,
        memberCardTypeId: String,
        onSuccess: (MemberCardInfo) -> Unit,
        onFail: (String?) -> Unit,
        onFinally: (() -> Unit)? = null
    ) {
        var memberApi = BaseApplication.getRetrofit().create(MemberApi::class.java)
        // The detail is looked up by both the member id and the card type id.
        var mapOf = mapOf("memberId" to memberId, "memberCardTypeId" to memberCardTypeId)
        var bean = PosHelper.wrapBean(mapOf)
        try {
            var topActivity = ActivityStack.getTopActivity()
            topActivity?.let {
                withContext(Dispatchers.Main) { it.safeCallApiCoroutine() }
            }
            // The possibly null body is passed, with both callbacks, to
            // memberDetailSuccessCoroutine on the main dispatcher.
            var fetchMemberDetail = memberApi.fetchMemberDetail(bean) as Bean<MemberCardInfo>?
            withContext(Dispatchers.Main) { memberDetailSuccessCoroutine(fetchMemberDetail, onSuccess, onFail) }
        } catch (e: Exception) {
            e.printStackTrace()
            var message: String? = e.message
            var isNetwork = e is ConnectException || e is SocketException
            if (isNetwork) {
                message = AppHelper.getStringById(R.string.network_unreachable)
            }
            withContext(Dispatchers.Main) { memberDetailFailCoroutine(onFail, message) }
        } finally {
            // The optional final callback runs first; the loading state is then ended
            // unconditionally.
            onFinally?.invoke()
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }
    suspend fun getShopChainMemberCardConfigs(
        onFinally: () -> Unit,
        onFail: (String?) -> Unit
    ) {
        var memberApi = BaseApplication.getRetrofit().create(MemberApi::class.java)
        try {
            var topActivity = ActivityStack.getTopActivity()
            topActivity?.let {
                withContext(Dispatchers.Main) { it.safeCallApiCoroutine() }
            }
            // No token or body is sent. onFinally is handed only to shopConfigSuccessCoroutine.
            // The failure and error handlers get onFail alone, and the finally block just ends the
            // loading state.
            var shopMemberCardConfigs = memberApi.fetchMemberCardOperateEmpower() as Bean<ShopChainMemberCardConfigs>?
            if (shopMemberCardConfigs.isSuccessWithData){
                withContext(Dispatchers.Main) { shopConfigSuccessCoroutine(onFinally, shopMemberCardConfigs) }
            }else{
                withContext(Dispatchers.Main) { shopConfigFailCoroutine(onFail, shopMemberCardConfigs) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var message: String? = e.message
            var isNetwork = e is ConnectException || e is SocketException
            if (isNetwork) {
                message = AppHelper.getStringById(R.string.network_unreachable)
            }
            withContext(Dispatchers.Main) { shopConfigErrorCoroutine(onFail, message) }
        } finally {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }

// Member calls of the VIP screen. Each one posts through the member API, hands the result or
// the error to its callbacks on the main dispatcher, and runs onComplete last.
    suspend fun getSmsCaptcha(
        memberId: String?,
        phoneNumber: String,
        onSuccess: (() -> Unit)?,
        onFailure: ((String) -> Unit)?,
        onComplete: (() -> Unit)?
    ) {
        val api = getRetrofit().create(MemberApi::class.java)
        // The token and shop id come from ShopInfoStore's current shop, each falling back to an
        // empty string when there is none. memberId is sent as given, null included.
        val shop = ShopInfoStore.getCurrentShop()
        val token = shop?.token ?: ""
        val shopUuid = ShopInfoStore.getCurrentShop()?.id ?: ""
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
            // The response is cast to a non-null Bean. A null response therefore throws here and
            // ends in onFailure with that exception's message.
            val result = api.fetchSmsCaptcha(body) as Bean<String>

            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    onSuccess?.invoke()
                } else {
                    onFailure?.invoke(result.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ExceptionLogger.reportException(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) {
                onFailure?.invoke(message ?: "")
            }
        } finally {
            // No loading state is used. onComplete runs on the caller's dispatcher after whichever
            // callback fired.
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
        // A null memberCardTypeId is sent as an empty string. The map is then cast to a String map
        // for fetchMemberInfo, the same endpoint searchMemberCards calls with key and type.
        val body = PosHelper.wrapBean(
            mapOf<String, String?>(
                "number" to number,
                "memberCardTypeId" to (memberCardTypeId ?: "")
            )
        )
        val reportError = false
        try {
            // A null response throws at the non-null cast and reaches onFailure through the catch.
            val result = api.fetchMemberInfo(body as Bean<Map<String, String>>) as Bean<List<MemberCardInfo>>

            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    onSuccess?.invoke(result.data)
                } else {
                    onFailure?.invoke(result.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ExceptionLogger.reportException(e, "")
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
        // onStart runs on the caller's dispatcher before the try. If it throws, neither the
        // request nor onComplete runs.
        onStart?.invoke()
        val reportError = false
        try {
            // Only the member id is sent. A null response fails the non-null cast and is reported
            // through onFailure.
            val result = api.fetchDiscount(body) as Bean<MemberCoupon>

            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    onSuccess?.invoke(result.data)
                } else {
                    onFailure?.invoke(result.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ExceptionLogger.reportException(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) {
                onFailure?.invoke(message ?: "")
            }
        } finally {
            onComplete?.invoke()
        }
    }

//VIP model
    /**
     * 请求会员流水
     * @param success 请求成功的回调
     * @param fail 请求失败回调
     */
    suspend fun queryVipStatement(
        req: VipStatementReq, success: (VipStatement) -> Unit,
        fail: (str: String?) -> Unit, finally:(() -> Unit)?, safeCall: Boolean = false
    ) {
        val vipApi = BaseApplication.getRetrofit().create(MemberApi::class.java)
        val bean = PosHelper.wrapBean(req)
        // 异常上报开关，当前未开启
        val reportError = false
        // The outer try only attaches the finally block; request failures are handled by the inner
        // catch.
        try {
            try {
                // safeCall is the loading flag. It defaults to false, and the end call in finally
                // follows the same flag.
                if (safeCall) {
                    val activity = ActivityStack.getTopActivity()
                    if (activity != null) withContext(Dispatchers.Main) { activity.safeCallApiCoroutine() }
                }
                val check = vipApi.fetchStatements(bean) as Bean<VipStatement>?
                withContext(Dispatchers.Main) {
                    // The possibly null body goes, with both callbacks, to
                    // VipStatementResultCallback on the main dispatcher.
                    VipStatementResultCallback(check, success, fail)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val t = e is ConnectException || e is SocketException
                if (reportError && !t) {
                    ExceptionLogger.reportException(e, "")
                }
                // t marks a network exception, which gets the network_unavailable text. Other
                // exceptions pass their message, possibly null.
                val result = if (t) AppHelper.getStringById(R.string.network_unavailable) else e.message
                withContext(Dispatchers.Main) {
                    VipStatementFailCallback(fail, result)
                }
                
            }
        } finally {
            finally?.let {
                // The caller's final callback runs after success or failure and before the loading
                // state ends.
                it()
            }
            if (safeCall) {
                withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
            }
        }
    }

    /** e-會員充值/儲值 */
    suspend fun recharge(
        req: VipRechargeReq,
        onSuccess: (VipStatement.StatementDetail) -> Unit,
        onError: (e: Exception, msg: String) -> Unit,
        onFinished: (() -> Unit)? = null
    ) {
        val bean = PosHelper.wrapBean(req)
        // showLoading is fixed to true, so the end call in finally always runs, even when no
        // activity was on the stack.
        val showLoading = true
        val reportError = false
        try {
            // Show the loading state on the current activity, if there is one
            val activity = ActivityStack.getTopActivity()
            if (activity != null) {
                // The throw-error variant is used here and is paired with
                // safeCallApiThrowErrorEndCoroutine in finally.
                withContext(Dispatchers.Main) { activity.safeCallApiThrowErrorCoroutine() }
            }
            // A master shop calls the member API directly. Any other shop posts the same wrapped
            // request to LanRequsetApi at the master's IP. Inside this initializer, bean still
            // refers to the wrapped request; the new val shadows it only afterwards.
            val bean: Bean<VipStatement.StatementDetail>? = if(SessionState.getShop().isMaster){
                BaseApplication.getRetrofit().create(MemberApi::class.java).recharge(bean) as Bean<VipStatement.StatementDetail>
            }else{
                BaseApplication.getRetrofit().create(LanRequsetApi::class.java).vipRecharge(SessionState.getShop().masterIp, bean)
            }
            withContext(Dispatchers.Main) {
                // Any non-null response hands its data to onSuccess, with no code check at this
                // point. A null response throws at !! and reaches onError.
                onSuccess(bean!!.data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ExceptionLogger.reportException(e, "")
            }
            withContext(Dispatchers.Main) {
                // onError gets the exception and its message as text. A null message becomes the
                // string "null".
                onError(e, e.message.toString())
            }
        } finally {
            onFinished?.invoke()
            if (showLoading) {
                withContext(Dispatchers.Main) { safeCallApiThrowErrorEndCoroutine() }
            }
        }
    }

    suspend fun refundOrCancelTheCard(
        request: VipRefundOrCancelCardReq,
        onSuccess: (VipStatement.StatementDetail) -> Unit,
        onError: (Exception, String) -> Unit,
        onFinally: (() -> Unit)?
    ) {
        val body = PosHelper.wrapBean(request)
        // The failure text is fixed before the request: type 4 picks cash_vip_refundAPI, and any
        // other type picks cash_vip_cancelAPI.
        val msg = if (request.type == 4)
            AppHelper.getStringById(R.string.cash_vip_refundAPI)
        else
            AppHelper.getStringById(R.string.cash_vip_cancelAPI)
        try {
            // The loading indicator needs an activity; the request runs either way
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) { it.safeCallApiThrowErrorCoroutine() }
            }
            // A master shop calls cancelCard on the member API. Other shops post the same body to
            // the master's IP through LanRequsetApi.
            val res: Bean<VipStatement.StatementDetail>? = if(SessionState.getShop().isMaster)
                BaseApplication.getRetrofit().create(MemberApi::class.java).cancelCard(body) as Bean<VipStatement.StatementDetail>?
            else
                BaseApplication.getRetrofit().create(LanRequsetApi::class.java).refundOrCancelTheCard(SessionState.getShop().masterIp, body)
            withContext(Dispatchers.Main) {
                // The possibly null response, both callbacks and the fixed text go to
                // RefundOrCancelCardSuccessHandler on the main dispatcher.
                RefundOrCancelCardSuccessHandler(res, onSuccess, onError, msg).execute()//执行成功回调或者失败
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                // Exceptions reach onError with the fixed refund or cancel text rather than the
                // exception's own message.
                onError(e, msg)
            }
        } finally {
            onFinally?.invoke()
            // The loading state is ended on every call, after onFinally.
            withContext(Dispatchers.Main) {
                safeCallApiThrowErrorEndCoroutine()
            }
        }
    }

    suspend fun revokeRecharge(
        req: VipRevokeRechargeReq,
        onSuccess: () -> Unit,
        onFail: (e: Exception?, msg: String) -> Unit,
        onFinally: (() -> Unit)?,
    ) {
        val bean = PosHelper.wrapBean(req)
        // failures of this request are not sent to the exception logger
        val reportError = false
        try {
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) {
                    it.safeCallApiThrowErrorCoroutine()
                }
            }
            // isMaster() selects the path: a master cancels the recharge itself, while other shops
            // forward the request to the master's IP over the LAN API.
            val res = if (SessionState.getShop().isMaster()) // 服务端，master
                BaseApplication.getRetrofit().create(PosApi.MemberApi::class.java).cancelRecharge(bean)
            else // 客户端，非master
                BaseApplication.getRetrofit().create(LanRequsetApi::class.java).revokeRecharge(
                    SessionState.getShop().getMasterIp(),
                    bean
                )

            // Success needs code 200 and non-null data. On a master shop, the returned statement
            // detail is saved to StatementCache before onSuccess runs.
            if (res != null && res.code == 200 && res.data != null) {
                if (SessionState.getShop().isMaster())
                    StatementCache.saveStatementDetail(res.data!!)

                // These callbacks are not switched to the main dispatcher. They run on whatever
                // dispatcher this coroutine is using.
                onSuccess()
            } else {
                // Failure passes no exception. The message is the body's msg, or the
                // server_connection_exception text when there is no body or msg.
                onFail(null, res?.msg ?: AppHelper.getStringById(R.string.server_connection_exception))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) ExceptionLogger.reportException(e, "")
            // Exceptions pass themselves and their message, falling back to the same
            // server_connection_exception text.
            onFail(e, e.message ?: AppHelper.getStringById(R.string.server_connection_exception))
        } finally {
            onFinally?.invoke()
            withContext(Dispatchers.Main) {
                safeCallApiThrowErrorEndCoroutine()
            }
        }
    }

    suspend fun updateDeviceMemberCardRole(
        memberCardDevices: List<MemberCardDeviceDto>?,
        onSuccess: (() -> Unit)?,
        onFail: ((String?) -> Unit)?,
        onFinally: (() -> Unit)?,
        showDialog: Boolean
    ) {
        val memberApi = getRetrofit().create(MemberApi::class.java)
        // error reporting stays off for this call
        val reportError = false
        try {
            /*using dialog*/
            if (showDialog) {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    withContext(Dispatchers.Main) {
                        activity.safeCallApiCoroutine()
                    }
                }
            }
            // The list is wrapped even when null. On code 200 the same list is merged into the
            // stored rules by syncDeviceCards before onSuccess, both on the main dispatcher, so
            // the database write happens on that thread.
            val bean = PosHelper.wrapBean(memberCardDevices)
            val response = memberApi.updateDeviceMemberCardRoles(bean, SessionState.getShop().token) as Bean<String>?

            if (response != null && response.code == 200) {
                withContext(Dispatchers.Main) {
                    if (memberCardDevices != null) {
                        syncDeviceCards(memberCardDevices)
                    }
                    onSuccess?.invoke()
                }
            } else {
                withContext(Dispatchers.Main) {
                    onFail?.invoke(response?.msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val isNetworkError = e is ConnectException || e is SocketException
            if (reportError && !isNetworkError) {
                ExceptionLogger.reportException(e, "")
            }
            // Network exceptions map to ERR_INTERNET_DISCONNECTED. Others pass their message,
            // possibly null.
            val message = if (isNetworkError) AppHelper.getStringById(R.string.ERR_INTERNET_DISCONNECTED) else e.message
            withContext(Dispatchers.Main) {
                onFail?.invoke(message)
            }
        } finally {
            /*dismiss dialog*/
            onFinally?.invoke()
            if (showDialog) {
                withContext(Dispatchers.Main) {
                    safeCallApiEndCoroutine()
                }
            }
        }
    }

    suspend fun updateInfo(
        id: String?, phoneNumber: String?, password: String?, captcha: String?, memberName: String?, onSuccess: (() -> Unit)?, onFail: ((String?) -> Unit)?, onFinally: (() -> Unit)?
    ) {
        val memberApi = getRetrofit().create(MemberApi::class.java)
        // id is sent as given, possibly null, while the other fields fall back to empty strings.
        // The map is then cast to a String map for updateMember.
        val body = PosHelper.wrapBean(mapOf(
            "id" to id,
            "phoneNumber" to (phoneNumber ?: ""),
            "password" to (password ?: ""),
            "captcha" to (captcha ?: ""),
            "memberName" to (memberName ?: "")
        ))
        // error reporting stays off for this call
        val reportError = false
        try {
            // No loading state is used for this update.
            val result = memberApi.updateMember(body as Bean<Map<String, String>>) as Bean<Int>?
            withContext(Dispatchers.Main) {
                // Only code 200 counts as success. A null response gives onFail a null message.
                if (result?.code == 200) onSuccess?.invoke() else onFail?.invoke(result?.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ExceptionLogger.reportException(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) { onFail?.invoke(message) }
        } finally {
            onFinally?.invoke()
        }
    }

    fun syncDeviceCards(list: List<MemberCardDeviceDto>) {
        // Only rows already stored are updated. Cards or devices that appear only in list are not
        // added, and stored ones absent from list keep their values.
        val memberCardDevices = BaseDao.getDaoSession().memberCardDeviceDtoDao.loadAll()
        if (AppUtils.isNotEmpty(memberCardDevices)) {
            memberCardDevices.forEach { card->
                list.forEach { apiCard->
                    if (apiCard.memberCardId == card.memberCardId) {
                        card.devices.forEach { device->
                            apiCard.devices.forEach { apiDevice->
                                if (apiDevice.deviceId == device.deviceId) {
                                    // Example: stored card A holds devices 1 and 2, and list has
                                    // card A with only device 2 allowing recharge. Device 2 takes
                                    // that name, the five permit flags and the update fields;
                                    // device 1 is untouched.
                                    device.devicesName = apiDevice.devicesName
                                    device.permitReadCard = apiDevice.permitReadCard
                                    device.permitOpenCard = apiDevice.permitOpenCard
                                    device.permitRecharge = apiDevice.permitRecharge
                                    device.permitRefundCard = apiDevice.permitRefundCard
                                    device.permitDestroyCard = apiDevice.permitDestroyCard
                                    device.updateBy = apiDevice.updateBy
                                    device.updateTime = apiDevice.updateTime
                                }
                            }
                        }
                    }
                }
            }
            // The whole loaded list is written back through BaseDao.insertList, changed or not.
            // When nothing is stored, nothing is written.
            BaseDao.insertList(BaseDao.getDaoSession().memberCardDeviceDtoDao, memberCardDevices)
        }
    }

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
            // toastStatistical acts as the loading flag, and the end call in finally follows it.
            if (toastStatistical) {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    withContext(Dispatchers.Main) {
                        activity.safeCallApiCoroutine()
                    }
                }
            }
            // The unsettled credit statements are fetched with the shop token.
            val result = memberApi.fetchUnsettledCreditStatements(body, SessionState.getShop().token) as Bean<SettlementCreditStatement>?
            withContext(Dispatchers.Main) {
                // isSuccess is read on the nullable result. The body is dereferenced with !! only
                // on that branch, while onFail receives a msg that may be null.
                if (result.isSuccess) {
                    onSuccess(result!!.data)
                } else {
                    onFail(result?.msg)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            val net = ex is ConnectException || ex is SocketException
            if (reportError && !net) {
                ExceptionLogger.reportException(ex, "")
            }
            val msg = when {
                // Network exceptions get the net_connect_error text. Others pass their message,
                // possibly null.
                net -> AppHelper.getStringById(R.string.net_connect_error)
                else -> (ex.message)
            }
            withContext(Dispatchers.Main) {
                onFail(msg)
            }
        } finally {
            // onFinally runs before the optional loading end, on the caller's dispatcher.
            onFinally?.invoke()
            if (toastStatistical) {
                withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
            }
        }
    }

    /**
     * Sends a credit settlement request and reports the result, optionally
     * showing a loading state around it.
     */
    suspend fun vipCreditSettlement(
        vipCreditSettlementReq: VipCreditSettlementReq,
        onSuccess: (result: SettlementCreditResult) -> Unit,
        onFailure: (msg: String, code: Int) -> Unit,
        onComplete: (() -> Unit)? = null,
        showLoading: Boolean = true
    ) {
        val memberApiService = getRetrofit().create(MemberApi::class.java)
        // Non-network failures are only reported when this is set
        val reportErrors = false
        try {
            if (showLoading) ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) { it.safeCallApiCoroutine() }
            }
            val galaBean = PosHelper.wrapBean(vipCreditSettlementReq)
            // A null body or any code other than 200 takes the failure dispatch below.
            val bean = memberApiService.creditSettlement(galaBean, SessionState.getShop().token) as Bean<SettlementCreditResult>?
            if (bean != null && bean.code == 200) {
                // The success and error dispatch helpers receive the body itself and run on the
                // main dispatcher.
                withContext(Dispatchers.Main) { vipCreditSettlementSuccessDispatch(onSuccess, bean) }
            } else {
                withContext(Dispatchers.Main) { vipCreditSettlementErrorDispatch(onFailure, bean) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val exception =
                ((e is ConnectException) or (e is SocketException))
            if (reportErrors && !exception) ExceptionLogger.reportException(
                e,
                ""
            )
            withContext(Dispatchers.Main) {
                // Network exceptions are reported with the response_2000031 text, and others with
                // their message. Both go through vipCreditSettlementFailDispatch.
                vipCreditSettlementFailDispatch(if (exception) getStringById(R.string.response_2000031) else e.message, onFailure)
            }
        } finally {
            onComplete?.invoke()
            // The loading state ends only when it was requested, after onComplete.
            if (showLoading) withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }

    /**
     * Requests the credit settlement list, hands the result or the failure message to the callers
     * on the main thread and then runs [onFinally]; with [isShowLoading] a loading view is shown meanwhile.
     */
    suspend fun vipCreditSettlementList(
        req: VipStatementReq,
        onSuccess: (SettlementCreditStatement) -> Unit,
        onFail: (String?) -> Unit,
        onFinally: (() -> Unit)? = null,
        isShowLoading: Boolean = false
    ) {
        val api = BaseApplication.getRetrofit().create(MemberApi::class.java)
        val body = PosHelper.wrapBean(req)
        // Error reporting stays off for this request
        val reportError = false
        try {
            if (isShowLoading) {
                // Loading is shown only with isShowLoading set and an activity on the stack. The
                // end call below depends on the flag alone.
                ActivityStack.getTopActivity()?.let { _act ->
                    withContext(Dispatchers.Main) {
                        _act.safeCallApiCoroutine()  //显示Loading框
                    }
                }
            }

            // The settled credit statements are fetched with the shop token, and the possibly null
            // body goes to CreditSettlementListResultCallback on the main dispatcher.
            val ret = api.fetchSettledCreditStatements(body, SessionState.getShop().token) as Bean<SettlementCreditStatement>?
            withContext(Dispatchers.Main) {
                CreditSettlementListResultCallback(ret, onSuccess, onFail)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val isNetworkError = e is ConnectException || e is SocketException
            if (reportError && !isNetworkError) {
                ExceptionLogger.reportException(e, "")
            }
            withContext(Dispatchers.Main) {
                CreditSettlementListFailCallback(
                    onFail, if (isNetworkError) {
                        // Network exceptions get the net_error text. Others pass their message,
                        // possibly null, to CreditSettlementListFailCallback.
                        AppHelper.getStringById(com.dramelio.recopos.R.string.net_error)
                    } else {
                        e.message
                    }
                )
            }
        } finally {
            // onFinally runs after either outcome and before the loading state ends.
            onFinally?.invoke()

            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    safeCallApiEndCoroutine()
                }
            }
        }
    }
}
