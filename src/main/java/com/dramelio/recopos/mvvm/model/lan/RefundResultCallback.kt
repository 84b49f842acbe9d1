/*
 * Forwards a refund response to the caller on the UI thread. Success is true only when the code is
 * 200, and the data and message are passed through either way. Transport failures show the
 * disconnect dialog instead, and the result callback is not called.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.ResultCallback
import app.ui.dialog.DisconnectMasterDialogHelper
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundResponseBean
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import com.melvitix.tool.bean.Bean

//退款的结果回调
class RefundResultCallback(
    private val onResult: (
        success: Boolean,//是否成功
        orders: RefundResponseBean,//退款的返回数据
        msg: String//msg附带信息
    ) -> Unit
) : ResultCallback<Bean<RefundResponseBean>> {
    override fun onFail(e: Throwable?) {
        //和主机断开连接，或网络故障
        UIThreadUtil.postUI { DisconnectMasterDialogHelper.showDisconnectMasterDialog() }
    }

    override fun onSuccess(result: Bean<RefundResponseBean>) {
        if (result.code == 200) {
            UIThreadUtil.postUI {
                onResult(true, result.data, result.msg)
            }
        } else {
            UIThreadUtil.postUI {
                onResult(false, result.data, result.msg)
            }
        }
    }
}
