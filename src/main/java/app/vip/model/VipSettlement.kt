/*
 * Builds a member-settlement request from an order, its products, its payments and the member's
 * discount plan. It then sends the request in the background and reports the outcome through one
 * callback. For an add-on order (type 3), the request carries the parent order's number and ids,
 * and the add-on's own id goes in separateOrderId. Other orders use their own fields and leave
 * that id null. Session data such as the shop id, token and current user are read when the request
 * is built, so vipSettlement returns before any result arrives.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import app.util.DeviceSerial
import com.dramelio.recopos.mvvm.model.bean.DiscountData
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.PaymentData
import com.dramelio.recopos.mvvm.model.bean.ProductData
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.defaultSpecs
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object VipSettlement {
    /**
     * 会员结算接口
     * @param vipDiscountMap 会员折扣方案明细
     * @param products 商品列表
     * @param order 结算订单（如果 order.orderType 是追加单，那么 order.parentId 为原单 orderId）
     */
    @JvmStatic fun vipSettlement(vipDiscountMap: Map<String, Int>,
                      products: List<Product>,
                      order: OrderDto,
                      memberCardInfo: MemberCardInfo,
                      settleType: Int,
                      result: (isSuccess: Boolean, messageFailStr: String?, vipSettlementReq:
                      VipSettlementReq, vipSettlementRes: VipSettlementRes?) -> Unit) {
        val settleOrder = if (order.orderType == 3) {// 追加订单
            GreenDaoUtil.queryOrderById(order.parentId)
        } else order

        val sourceOrderUuid = if (order.orderType == 3) {
            order.id// 追加单id
        } else null// 原单为null

        // settlementAmount and the payments still come from order, not settleOrder, so an add-on
        // settles its own amount under the parent's order number. posPaymentNo is freshly random
        // on every call.
        val vipSettlementReq = VipSettlementReq(
            authMode = settleType,
            orderNumber = settleOrder.orderNumber,
            orderId = settleOrder.id,
            orderParentId = settleOrder.parentId,
            separateOrderId = sourceOrderUuid,// 如果原单结算，则sourceOrderId为null
            posPaymentNo = DeviceSerial.randomUuid(),
            settlementAmount = PosHelper.roundAmount(order.settlementSum),
            discountList = vipDiscountMap.map {
                // Each discount-plan entry becomes one DiscountData of key and value; an empty map
                // gives an empty list.
                DiscountData(
                    it.key,
                    it.value
                )
            }.toMutableList(),
            productList = products.map { ProductData(it.id, it.defaultSpecs?.id, it.finalCount) }
                .toMutableList(),
            paymentModeList = order.payments.map {
                // For payment type 10, the coin amount is the value multiplied by the shop's
                // integralConversion via PosHelper.multiplyValues. Other types send their value
                // unchanged.
                val roundCoin = if(it.type == 10) {
                    PosHelper.multiplyValues(it.value, SessionState.getShop().memberPaymentSetting.integralConversion)
                } else it.value
                // Only type 10 carries its raw value as realVoucher, e.g. 5.0 at conversion 100
                // sends 500 coins and 5.0. Every other type sends 0.0.
                val realVoucher = if(it.type == 10) it.value else 0.0
                PaymentData(it.type, roundCoin.toDouble(), realVoucher, it.deposit)
            }.toMutableList(),
            memberId = memberCardInfo.id,
            shopUuid = SessionState.getShop().id,
            token = SessionState.getShop().token,
            userUuid = SessionState.currentUser.id,
        )

        // GlobalScope ties the request to no screen lifecycle, so the callback may fire after the
        // caller is gone.
        GlobalScope.launch {
            // On success the message is an empty string; on failure the response is null and the
            // message is whatever onFail supplies.
            VipModel.vipSettlement(vipSettlementReq, onSuccess = {
                result(true, "", vipSettlementReq, it)
            }, onFail = {
                result(false, it, vipSettlementReq, null)
            }, onFinally = null, showLoading = true)
        }
    }
}
