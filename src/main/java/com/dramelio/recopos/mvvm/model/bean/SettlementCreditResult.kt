package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

// 挂账清账结算结果
data class SettlementCreditResult(
    val id : String,
    val cardName : String?,
    val cardNumber : String?,
    val memberName : String?,
    val phoneNumber : String?,
    val amount : Double?,
    val registersShopId : Int?,     //收银员门店Id
    val operator : String?,     // 操作人
    val operatorDate : String?,     // 操作日期
    val authMode : String,
    val cardValidity : String?,    // 有效期
    val shopId : Int?,          //门店Id
    val shopName : String?,     // 门店名称
    val address : String?,      //结算门店地址
    val cardFinType : Int,
    val channel : Int = 0,       //Int 渠道来源：1 网点，2 小程序，3 餐道
    val deviceId : String,    // 设备机号
    val deviceName : String,     // 设备名称
    val gainPrincipal : Double? = 0.0,     // 挂账清账应收金额
    val memberCardId : String,     // 挂账清账会员标生成的
    val memberCardTypeId : String, // 会员卡类型Id
    val memberCardTypeName : String, // 会员卡类型名称
    val paymentMode : Int?,     // 支付方式：0 扫码支付，1 现金，2 一网统付，3 会员卡，4 刷卡
    val paymentStatus : Int?,   // 挂账清账交易状态：0成功；1失败；2挂账中
    val posPaymentNo : String,    //   挂账清账订单号
    val settlementAmount : String,    //   结算总金额
    val settlementTime : String,
    val surplusPrincipal : Double? = 0.0, // 卡余额
    val type : String,           //  交易类型：1 消费-会员 2 消费-会员挂账 3 消费-会员挂账清账
    val settlementStatus : Int?, // 挂账清账状态：0、成功 1、失败
    val paymentModes : List<PaymentData>?,//支付方式
    val settlementOrderNumbers : List<String> // 结算订单号
) : Serializable {
    /**
     * Serializing succeeds only if every non-null field value is serializable too, so the
     * PaymentData elements and both list instances must be Serializable at runtime.
     */
    companion object{
        /**
         * The fixed value keeps previously serialized instances readable after compatible field
         * changes; changing it makes reading them fail with InvalidClassException.
         */
        private const val serialVersionUID = -6878580551196115773L
    }
}
