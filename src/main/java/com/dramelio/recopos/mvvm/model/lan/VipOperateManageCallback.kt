/*
 * Turns the result of a VIP operation on one device into onResult(true or false, device), using
 * the entry's key. The entry's Boolean value is unused, and no thread switch happens here.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.ResultCallback
import com.dramelio.recopos.mvvm.model.lan.data.Device
import com.melvitix.tool.bean.Bean

internal class VipOperateManageCallback(
        val onResult: (Boolean, Device) -> Unit,
        val mutableEntry: Map.Entry<Device, Boolean>
) : ResultCallback<Bean<Map<String, String>>> {
    override fun onSuccess(result: Bean<Map<String, String>>) {
        onResult(true, mutableEntry.key)
    }

    override fun onFail(throwable: Throwable) {
        onResult(false, mutableEntry.key)
    }

}
