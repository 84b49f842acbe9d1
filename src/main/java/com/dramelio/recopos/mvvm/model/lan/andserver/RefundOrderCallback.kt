/*
 * Turns a refund result into a JSON response string and stores it in the shared ObjectRef holder.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import app.check.util.AppUtils
import app.bean.util.PosHelper
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundResponseBean
import kotlin.jvm.internal.Ref

class RefundOrderCallback(
    private val result: Ref.ObjectRef<String>,
) : (Boolean, String?, RefundResponseBean?) -> Unit {

    override fun invoke(success: Boolean, msg: String?, bean: RefundResponseBean?) {
        // If AppUtils.isNotEmpty rejects bean, the holder keeps its earlier value; otherwise the
        // wrapped bean gets code 200 and the message, with a null msg becoming an empty string.
        if (AppUtils.isNotEmpty(bean)) {
            val refundBean = PosHelper.wrapBean(bean).apply {
                setCode(200)
                setMsg(msg.orEmpty())
            }
            result.element = JsonUtil.toJson(refundBean)
        }
    }
}
