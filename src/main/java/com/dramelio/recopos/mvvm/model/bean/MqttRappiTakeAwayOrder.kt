/*
 * Holds a take-away order with its products, payments and delivery data, and converts it into a
 * ScanTakeAwayOrderDto. The conversion first maps each incoming payment to a payment found by id,
 * or to a new one. It then marks every spec and option of each product, and of package
 * sub-products, as default. Finally it passes these, the order fields, a new order number and, for
 * paid orders, the current session user into the DTO.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import app.business.AppHelper
import app.business.SessionState
import app.bean.util.PosHelper
import app.check.util.AppUtils
data class MqttRappiTakeAwayOrder(
    val id: String,
    val type: Int,
    /**餐具份数*/
    val tablewareNumber: Int,
    /**餐具类型*/
    val tablewareType: Int,
    /**商圈ID*/
    val shopId: String,
    /**商圈名称*/
    val shopName: String?,
    /**接单商圈id*/
    val acceptOrderShopId: String?,
    /**接单商圈名称*/
    val acceptOrderShopName: String?,
    /**订单类型*/
    val orderType: Int,
    /**订单模式*/
    val mode: Int,
    /**创建时间*/
    val createTime: Long,
    /**订单备注*/
    val remarks: String,
    /**运费*/
    val deliveryFee: Double,
    /**收货人*/
    val customerName: String,
    /**联系电话*/
    val phoneNumber: String,
    /**送货地址*/
    val address: String,
    /**商品列表*/
    val products: List<Product>?,
    /**商品总应收价格*/
    val settlementSum: Double,
    /**商品总实收价格*/
    val actualSum: Double,
    /**外送状态*/
    val deliveryStatus: Int,
    /**支付方式集合*/
    val payments: List<RappiPayment>?,
    /**支付状态，1 为已支付*/
    val paymentStatus: Int,
    /**配送方式*/
    val deliveryType: Int,
    /**折扣详情*/
    val didiDiscount: DidiDiscount?,
    /**配送平台订单id*/
    val deliveryOrderNumber: String,
    /**外部订单id*/
    val externalId: String,
    /**期望到达时间*/
    val expectedArrivedTime: Long,
    /**服务费*/
    val servicePrice: Double
) {

    /**转换为扫码外卖订单，商品（含套餐子商品）的规格与选项均设为默认*/
    fun convert2ScanTakeAwayOrderDto(
    ): ScanTakeAwayOrderDto {
        // A null payment list becomes an empty list, so the DTO always receives a non-null payment
        // list.
        val orderPayments = (payments?.map {
            // When a payment with this id is found, the incoming amount is written onto the
            // returned object instead of building a new one.
            val payment = PosHelper.findPaymentById(it.id)
            if (payment != null) {
                payment.apply {
                    value = it.value
                }
            } else {
                // When no payment matches the id, a new Payment is built from the incoming id,
                // name and amount.
                Payment().apply {
                    id = it.id
                    name = it.name
                    value = it.value
                }
            }
        } ?: arrayListOf())
        // The map changes the existing Product objects in place and returns the same instances, so
        // a null product list stays null.
        val defaultedProducts = products?.map {
            it.specs.forEach { spec ->
                spec.apply {
                    isDefault = 1
                    spec.option.forEach { option ->
                        option.apply {
                            isDefault = 1
                        }
                    }
                }
            }
            // Only package products have sub-products to default, and an empty sub-product list is
            // skipped.
            if (it.isPacket) {
                if (AppUtils.isNotEmpty(it.products)) {
                    it.products.forEach { packageProduct ->
                        packageProduct.specs.forEach { spec ->
                            spec.apply {
                                isDefault = 1
                                // Each sub-product spec is also given its own sub-product's id as
                                // productId.
                                productId = packageProduct.id
                                spec.option.forEach { option ->
                                    option.apply {
                                        isDefault = 1
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is called on every product after its specs and options are defaulted.
            it.initCompatCount()
            it
        }


        // The arguments are positional, so their order must match the ScanTakeAwayOrderDto
        // constructor exactly. Each call takes a new order number from
        // AppHelper.nextOrderNumber().
        return ScanTakeAwayOrderDto(
            id,
            type,
            tablewareNumber,
            tablewareType,
            shopId,
            shopName,
            acceptOrderShopId,
            acceptOrderShopName,
            orderType,
            mode,
            createTime,
            remarks,
            deliveryFee,
            customerName,
            phoneNumber,
            address,
            defaultedProducts,
            AppHelper.nextOrderNumber(),
            deliveryOrderNumber,
            settlementSum,
            false,
            paymentStatus == 1,
            if (paymentStatus == 1) {
                // For a paid order (paymentStatus 1), the payment time is the creation time of the
                // first payment; otherwise it is 0.
                orderPayments[0].createTime
            } else {
                0
            },
            if (paymentStatus == 1) {
                // For a paid order, the current session user's id is recorded; otherwise an empty
                // string is used.
                SessionState.currentUser.id
            } else {
                ""
            },
            if (paymentStatus == 1) {
                // For a paid order, the current session user's nickname is recorded; otherwise an
                // empty string is used.
                SessionState.currentUser.nickName
            } else {
                ""
            },
            9,
            512,
            deliveryStatus,
            false,
            emptyList(),
            orderPayments,
            null,
            null,
            null,
            null,
            null,
            null,
            deliveryType,
            didiDiscount,
            deliveryOrderNumber,
            externalId,
            expectedArrivedTime,
            servicePrice,
            null,
            null,
            0L,
            0,
            52,
            "1.4.7.23"
        )
    }
}
