/*
 * Holds a scan order's fields and converts it into a ScanOrderDto. The conversion first rewrites
 * each product in place. It marks every spec as default and, for packets, copies fluctuation and
 * spec prices into the sub-products. It then passes the products and the remaining fields by
 * position to the ScanOrderDto constructor, so the argument order must match that constructor.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.check.util.AppUtils
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.bean.order.getFluctuation
import com.dramelio.recopos.mvvm.model.bean.order.getSpec
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto

/**
 * The var fields tableUuid, tableName, memberId and rounding can be reassigned before conversion;
 * rounding defaults to 0.0 and vipSettlementRes to null.
 */
data class MqttScanOrder(
    val mode: Int,//订单模式
    val orderType: Int,
    var tableUuid: String,//桌子id
    val createTime: Long,//创建时间
    val tableNumberOfPeople: Int,//就餐人数
    val id: String,//订单id
    val shopId: String,//商户id
    val type: Int,//类型
    val remarks: String,//备注
    var tableName: String,//桌台名称
    val products: List<Product>,//菜品信息
    val paid: Int,//是否已经付款
    val settlementSum: Double,//结算总金额
    val actualSum: Double,//实收总金额
    val serviceChargeResults: List<ServiceChargeResult>,
    val priceIncludesTax: Boolean,
    var memberId: String,//客户id
    val memberCardTypeId: String,//客户卡id
    val cardName: String,//卡名称
    val memberName: String,//会员名称/昵称
    val cardNumber: String,//会员卡卡号
    val vipSettlementRes: VipSettlementRes? = null,//会员价格计算
    val payments: List<Payment>,
    val taxes: List<Tax>,
    val orderTips: List<Tip>,
    var rounding: Double = 0.0,//四舍五入
    val channelSourceType: Int //渠道来源类型
) {
    /**
     * Products are changed in place, so after this call the order's own products carry the same
     * edits as the returned DTO.
     */
    fun convert2ScanOrderDto(): ScanOrderDto {

        val productsDto = products.map {
            // Applies to every product, whether it is a packet or not.
            it.specs.forEach { spec ->
                spec.isDefault = 1
            }
            //重新拆分重组套餐中的商品数量和规格
            if (it.isPacket) {
                // A packet with no sub-products skips the re-splitting but still reaches
                // initCompatCount below.
                if (AppUtils.isNotEmpty(it.products)) {
                    it.products.forEach { product ->
                        val productId = product.id
                        // Fluctuation for each sub-product is taken from the packet, looked up by
                        // id; spec prices come from the sub-product's own stored row.
                        val fluctuation = it.getFluctuation(productId)
                        product.fluctuation = fluctuation
                        product.specs.forEach { spec ->
                            spec.isDefault = 1
                            val specId = spec.id
                            val newSpec = product.getSpec(specId)
                            // When no matching spec is found, the incoming price is kept
                            // unchanged.
                            if (AppUtils.isNotEmpty(newSpec)) {
                                spec.price = newSpec!!.price
                            }
                        }
                    }
                }
            }
            // Runs for every product, after its specs have been rewritten.
            it.initCompatCount()
            // The same Product instance is returned, so productsDto and products hold identical
            // objects.
            it
        }

        // Any paid value above 0 counts as paid. The new order is never marked deleted.
        return ScanOrderDto(
            id,
            mode,
            orderType,
            tableUuid,
            createTime,
            tableNumberOfPeople,
            shopId,
            type,
            remarks,
            tableName,
            productsDto,
            paid > 0,
            settlementSum,
            actualSum,
            serviceChargeResults,
            memberId,
            memberCardTypeId,
            cardName,
            memberName,
            cardNumber,
            vipSettlementRes,
            payments,
            taxes,
            orderTips,
            rounding,
            false,
            priceIncludesTax,
            channelSourceType
        )
    }
}
