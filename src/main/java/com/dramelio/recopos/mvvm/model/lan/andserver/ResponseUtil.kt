/*
 * Each helper wraps a payload with PosHelper.wrapBean, sets a status code (0 for success, 500 by
 * default for failure) and mostly a message, then returns JsonUtil's JSON; the !! throws if that
 * JSON is null.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.melvitix.tool.bean.Bean
import app.util.JsonUtil

import app.bean.util.PosHelper
object ResponseUtil {
    /**
     * Sets only code 0; msg keeps whatever PosHelper.wrapBean supplies.
     */
    fun <T> success(o: T): String {
        val bean = PosHelper.wrapBean(o)
        bean.code = 0
        return JsonUtil.toJson(bean)!!
    }

    fun <T> success(o: T, code: Int?): String {
        val bean = PosHelper.wrapBean(o)
        // A null code falls back to 0, so success(x, null) gives the same code as success(x).
        bean.code = code ?: 0
        return JsonUtil.toJson(bean)!!
    }

    /**
     * A call with one positional argument resolves to the generic overload above, since it needs
     * no defaults; only named or extra arguments reach this one and set msg.
     */
    fun success(o: Any? = null, code: Int = 0, msg: String = "success"): String {
        val bean = PosHelper.wrapBean(o)
        bean.code = code
        bean.msg = msg
        return JsonUtil.toJson(bean)!!
    }

    fun fail(code: Int, msg: String): String {
        val bean = PosHelper.wrapBean(null)
        bean.code = code
        bean.msg = msg
        return JsonUtil.toJson(bean)!!
    }

    fun fail(msg: String): String {
        val bean = PosHelper.wrapBean(null)
        bean.code = 500
        bean.msg = msg
        return JsonUtil.toJson(bean)!!
    }

    fun <T> fail(o: T, msg: String): String {
        val bean = PosHelper.wrapBean(o)
        bean.code = 500
        bean.msg = msg
        return JsonUtil.toJson(bean)!!
    }

    fun fail(o: Any? = null, code: Int = 500, msg: String = "request failed"): String {
        val bean = PosHelper.wrapBean(o)
        bean.code = code
        bean.msg = msg
        return JsonUtil.toJson(bean)!!
    }
}
