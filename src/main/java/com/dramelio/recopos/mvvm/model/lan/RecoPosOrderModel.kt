/*
 * Wraps the remote API for order devices and keeps its results on the device. The device list is
 * cached in a local DAO table and fetched from the server only while that table is empty. The
 * version-info list is fetched, serialised to JSON and stored in shared preferences under a fixed
 * key, which getRecoPosOrderVersionList reads back and parses. Login or bind comes in two forms:
 * one posts the result through ResultCallback, and the other blocks on a direct call. Both count
 * only a reply with code 200 and non-null data as success.
 */
package com.dramelio.recopos.mvvm.model.lan

import com.dramelio.recopos.mvvm.model.bean.recoposorder.RecoPosOrderDeviceBean
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RecoPosOrderDeviceReqBean
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RecoPosOrderVersionInfo
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDto
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean
import app.bean.util.PosHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.core.BaseApplication
import app.crash.ExceptionLogger
import app.model.email.api.PosApi2
import app.ui.ResultCallback
import app.util.JsonUtil

import app.core.BaseApplication.getRetrofit
object RecoPosOrderModel {
    /**
     * Created once, on first access to this object, so the Retrofit instance from getRetrofit must
     * already be set up by then.
     */
    private val apiUrl: PosApi2.PosOrderApi = getRetrofit().create(PosApi2.PosOrderApi::class.java)
    
    /**
     * 获取所有点菜宝设备
     */
    fun getAllRecoPosOrderDeviceFromService() {
        // The remote fetch only happens while the local table is empty; once rows exist, this
        // method never refreshes them.
        val list = BaseDao.getDaoSession().orderDeviceDtoDao.loadAll()
        if (list == null || list.isEmpty()) {
            AppUtils.loadWithConnectionCheck(
                apiUrl.getAllPosOrderDevices(SessionState.getShop().token),
                object : ResultCallback<Bean<MutableList<OrderDeviceDto?>?>> {
                    // Failure is ignored and the table stays empty, so the next call fetches
                    // again.
                    override fun onFail(e: Throwable?) {
                    }

                    override fun onSuccess(bean: Bean<MutableList<OrderDeviceDto?>?>?) {
                        if (bean == null || bean.code != 200) {
                            return
                        }
                        // An empty reply leaves the table empty, so a later call will request the
                        // list again.
                        if (bean.data == null || bean.data!!.isEmpty()) {
                            return
                        }
                        try {
                            // Insert errors are printed and reported but not passed on, so the
                            // caller gets no sign that caching failed.
                            BaseDao.insertList(BaseDao.getDaoSession().orderDeviceDtoDao,bean.data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionLogger.reportException(e, "")
                        }
                    }
                })
        }
    }

    /**
     * 点菜宝版本信息列表
     */
    fun getRecoPosOrderVersionList(posVersionName: String = "1.4.7.23"): MutableList<RecoPosOrderVersionInfo>? {
        // The default key is the same literal that saveRecoPosOrderVersion writes under, so a call
        // with no argument reads what was last saved.
        val str = AppUtils.getSharedString(BaseApplication.appContext, posVersionName)
        if (str == null || str.isBlank()) {
            return null
        }
        try {
            // The TypeToken gives Gson the element type; a parse error returns null, just as a
            // missing or blank value does.
            return JsonUtil.gson
                .fromJson<MutableList<RecoPosOrderVersionInfo>>(
                    str,
                    object : TypeToken<List<RecoPosOrderVersionInfo>>() {}.type
                )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 登录或绑定点菜宝设备
     */
    fun loginOrBind(req: RecoPosOrderDeviceReqBean , onSuccess: (bean: RecoPosOrderDeviceBean)->Unit , OnFail: ()->Unit){
        // A network failure and a reply with a non-200 code or null data both end in OnFail, which
        // carries no reason.
        AppUtils.loadWithConnectionCheck(
            apiUrl.loginOrBind(PosHelper.wrapBean(req)),
            object : ResultCallback<Bean<RecoPosOrderDeviceBean>> {
                override fun onFail(e: Throwable?) {
                    OnFail.invoke()
                }

                override fun onSuccess(bean: Bean<RecoPosOrderDeviceBean>?) {
                    if (bean == null || bean.code != 200 || bean.data == null) {
                        OnFail.invoke()
                        return
                    }
                    onSuccess.invoke(bean.data)
                }
            })
    }

    /**
     * 登录或绑定点菜宝设备同步操作
     */
    fun loginOrBindSync(req: RecoPosOrderDeviceReqBean , onSuccess: (bean: RecoPosOrderDeviceBean)->Unit , onFail: (msg: String?)->Unit){
        // execute() blocks the calling thread and both callbacks run on that thread, so this must
        // not be called from the Android main thread.
        try {
            val response =
                apiUrl.loginOrBindCall(PosHelper.wrapBean(req)).execute()
            if (response.isSuccessful) {
                val bean = response.body()
                // An HTTP success with a business failure passes the server's msg, an HTTP error
                // passes null, and an exception passes its message.
                if (bean == null || bean.code != 200 || bean.data == null) {
                    onFail.invoke(bean?.msg)
                    return
                }
                onSuccess.invoke(bean.data)
            } else {
                onFail.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionLogger.reportException(e, "点菜宝接口(loginOrBindSync):")
            onFail.invoke(e.message)
        }
    }

    /**
     *保存点菜宝版本信息
     */
    fun saveRecoPosOrderVersion(list:MutableList<RecoPosOrderVersionInfo>?){
        // Null keeps the previously stored value; an empty list is still written and replaces it.
        if(list == null){
            return
        }
        try {
            // This key must match the default key in getRecoPosOrderVersionList, or saved data
            // will not be found.
            AppUtils.setSharedString(BaseApplication.appContext,"1.4.7.23",JsonUtil.gson
                .toJson(list, object : TypeToken<List<RecoPosOrderVersionInfo>>() {}.type))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 从接口拉取所有点菜宝版本信息
     */
    fun updateRecoPosOrderVersionInfo(){
        AppUtils.loadWithConnectionCheck(
            apiUrl.getPosOrderVersion(SessionState.getShop().token, "1.4.7.23"),
            object : ResultCallback<Bean<MutableList<RecoPosOrderVersionInfo>>> {
                override fun onFail(e: Throwable?) {

                }

                override fun onSuccess(bean: Bean<MutableList<RecoPosOrderVersionInfo>>?) {
                    if (bean == null || bean.code != 200) {
                        return
                    }
                    // Only a non-empty reply overwrites the stored list, so an empty answer keeps
                    // the earlier cached versions.
                    if (bean.data!=null && !bean.data!!.isEmpty()) {
                        saveRecoPosOrderVersion(bean.data)
                    }
                }
            })
    }
}
