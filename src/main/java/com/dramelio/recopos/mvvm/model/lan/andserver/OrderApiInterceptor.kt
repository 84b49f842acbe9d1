/*
 * Guards AndServer order endpoints. For method handlers on paths under /order/, onIntercept runs
 * four checks in a fixed order and throws an ApiException with its own code at the first one that
 * fails. The checks are, in order: the shop subscription, master-shop status, device binding
 * through the SN header, and the OrderVersion header against the known versions. The handler's
 * Addition decides whether the binding and version checks apply, and only its first name and first
 * flag are read.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import android.text.TextUtils
import app.business.AppHelper
import app.business.SessionState
import app.util.DateUtils
import app.vip.model.OrderQuery
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDtoDao
import com.dramelio.recopos.mvvm.model.lan.RecoPosOrderModel
import com.yanzhenjie.andserver.framework.HandlerInterceptor
import com.yanzhenjie.andserver.framework.handler.MethodHandler
import com.yanzhenjie.andserver.framework.handler.RequestHandler
import com.yanzhenjie.andserver.framework.mapping.Addition
import com.yanzhenjie.andserver.http.HttpRequest
import com.yanzhenjie.andserver.http.HttpResponse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 订单Api请求接口拦截器
 * 用于接口添加自定义验证
 */
class OrderApiInterceptor : HandlerInterceptor {

    /**
     * Always returns false, so requests that pass every check, and all non-order paths, go on to
     * their handler.
     */
    override fun onIntercept(
        request: HttpRequest,
        response: HttpResponse,
        handler: RequestHandler
    ): Boolean {
        if (handler is MethodHandler) {
            val path = request.path
            if (path.startsWith("/order/")) {
                if (!shopIsEnable()) {
                    throw ApiException(1015, AppHelper.getStringById(R.string.expired_sub_shop))
                }
                if (!SessionState.getShop().isMaster) {
                    throw ApiException(404, AppHelper.getStringById(R.string.not_found))
                }
                if (!isBindShop(request, handler.addition)) {
                    throw ApiException(401, AppHelper.getStringById(R.string.un_bind_master))
                }
                if (!checkVersion(request, handler.addition)) {
                    throw ApiException(555, AppHelper.getStringById(R.string.version_is_not_support))
                }
            }
        }
        return false
    }

    /**
     * shop 是否可用
     */
    private fun shopIsEnable(): Boolean {
        // A missing shop, an empty due time or any enable value other than 0 counts as disabled.
        if (SessionState.getShop() == null || TextUtils.isEmpty(SessionState.getShop().dueTime)
            || SessionState.getShop().enable != 0
        ) return false
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            // The due date is inclusive. A dueTime of day D parses to midnight of D, and adding
            // one day gives the start of D+1, so the shop stays enabled through all of D in the
            // default time zone. An unparsable date falls through to false.
            val date = DateUtils.addDays(dateFormat.parse(SessionState.getShop().dueTime), 1)
            if (date.time > System.currentTimeMillis()) return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 绑定主店
     */
    private fun isBindShop(request: HttpRequest, addition: Addition?): Boolean {
        if (!isNeedBindShop(addition)) return true
        val sn = request.getHeader("SN")
        if (sn.isNullOrEmpty() || sn.isBlank()) return false
        // Cached per device SN; looked up in the database on first request
        return OrderQuery.tableFlags[sn] == true || OrderQuery.tableFlags[sn] == null &&
                (BaseDao.getDaoSession().orderDeviceDtoDao.queryBuilder()
                    .where(OrderDeviceDtoDao.Properties.DevicesSn.eq(sn)).count() > 0).run {
                    // Stores the query result so later requests from the same SN skip the
                    // database; a cached false is returned as false without a new query.
                    OrderQuery.tableFlags[sn] = this
                    this
                }
    }

    /**
     * Binding is required only when the first name is isNeedBindShop, compared case-insensitively,
     * and the first flag is true; if any part is missing, no binding is needed.
     */
    private fun isNeedBindShop(addition: Addition?): Boolean {
        if (addition == null) return false
        val names = addition.stringType
        if (names == null || names.isEmpty()) return false
        val flags = addition.booleanType
        if (flags.isEmpty()) return false
        return "isNeedBindShop".equals(
            addition.stringType[0],
            true
        ) && addition.booleanType[0]
    }

    /**
     * 检查版本
     */
    private fun checkVersion(
        request: HttpRequest,
        addition: Addition?
    ): Boolean {
        if (!isNeedCheckVersion(addition)) return true
        val version = request.getHeader("OrderVersion")
        // A missing header or a null version list both yield false, so the request is rejected
        // with 555.
        return if (version.isNullOrBlank()) false
        else !RecoPosOrderModel.getRecoPosOrderVersionList()?.filter { versionInfo ->
            versionInfo.versionName == version
        }.isNullOrEmpty()
    }

    /**
     * Version checking is the default and is skipped only when the first name is
     * isSkipCheckVersion and the first flag is true. So stringType [isNeedBindShop] with
     * booleanType [true] requires binding and still checks the version.
     */
    private fun isNeedCheckVersion(addition: Addition?): Boolean {
        if (addition == null) return true
        val names = addition.stringType
        if (names == null || names.isEmpty()) return true
        val flags = addition.booleanType
        if (flags.isEmpty()) return true
        return !("isSkipCheckVersion".equals(
            addition.stringType[0],
            true
        ) && addition.booleanType[0])
    }
}
