/*
 * Holds the result of a member settlement: the amounts to pay, the principal, gift cash and points
 * gained and remaining, and the points paid with the amount they deduct.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

/**
 * Every field is nullable, so each read needs a null check or a default.
 */
data class VipSettlementRes(
    var settlementAmount: Double?,          //结算金额
    var amount: Double?,            //需要支付金额
    var otherPaymentAmount:Double?,   //其他支付(除本金和赠送余额以外的金额)
	var gainPrincipal: Double?,     //获得本金
    var gainGiveCash: Double?,      //获得赠送现金
    var gainPoint: Double?,         //获得积分
    var surplusPrincipal:Double?,     //剩余本金
    var surplusGiveCash:Double?,      //剩余赠送现金
    var surplusPoint:Double?,         //剩余积分
    var orderId:String?,          //订单号
    var paymentPoint: Double?,          //支付积分
    var pointDeductionAmount: Double?       //消耗积分需要扣除的金额
): Serializable
