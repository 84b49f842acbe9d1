/*
 * Runs a VIP settlement refund and turns VipModel's success and failure callbacks into one result
 * lambda that also passes back the original request.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes

class VipRefundCoroutine(private val vipSettlementRefundReq: VipSettlementRefundReq, private val result: (isSuccess:Boolean,msg:String,req:VipSettlementRefundReq)->Unit) {

   /**
    * Success passes an empty message, and a null failure message is replaced with an empty one, so
    * msg is never null.
    */
   suspend fun refund() {
        VipModel.vipRefund(vipSettlementRefundReq, { res: VipSettlementRes ->
            result(true,"",vipSettlementRefundReq)
        }, { msg ->
            result(false,msg ?: "",vipSettlementRefundReq)
        }, null, true)
    }
}
