/*
 * Holds the full settings of one member card type and turns them into a MemberCardTypeInfoDto. The
 * class only carries data: it does no checks of its own, and its one method copies the properties
 * across to the DTO constructor. Most settings are plain Int flags or counts, so the code itself
 * gives no fixed ranges for them.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto

/**
 * Every property is a non-null val, so a value is fixed once built and a change means copy(). The
 * data class equals and hashCode take in all thirty properties, and the two lists are compared by
 * their elements.
 */
data class MemberCardTypeInfo(

    val id: String,

    /**
     *   会员卡类型
     */
    val memberCard: String,

    /**
     *   商铺id
     */
    val shopId: Int,

    /**
     *   使用范围
     */
    val useScope: Int,

    /**
     *   有效期类型
     */
    val validityType: Int,

    /**
     *   有效期
     */
    val validity: String,

    /**
     *   封面图
     */
    val cover: String,

    /**
     *   是否启用押金
     */
    val depositStatus: Int,

    /**
     *   押金
     */
    val deposit: Double,

    /**
     *   启用全店会员价
     */
    val memberPrice: Int,

    /**
     *   是否允许开卡
     */
    val allowOpenCard: Int,

    /**
     *   开卡赠送积分
     */
    val openCardGivePoint: Int,

    /**
     *   是否允许充值
     */
    val allowRecharge: Int,

    /**
     *   充值方式
     */
    val rechargeMode: List<Int>,

    /**
     *   充值金额
     */
    val rechargeAmount: Double,

    /**
     *   赠送积分
     */
    val givePoint: Int,

    /**
     *   消费赠送积分
     */
    val consumeGivePoint: Int,

    /**
     *   赠送积分倍数(月)
     */
    val givePointMultipleMonth: Int,

    /**
     *   赠送积分倍数(日)
     */
    val givePointMultipleDay: Int,

    /**
     *   积分折现
     */
    val pointConversion: Int,

    /**
     *   积分有效期类型
     */
    val pointValidityType: Int,

    /**
     *   积分有效期
     */
    val pointValidity: Int,

    /**
     *   是否允许退卡
     */
    val allowWithdrawalCard: Int,

    /**
     *   是否允许注销卡
     */
    val allowCancellationCard: Int,

    /**
     *   备注
     */
    val remark: String,

    /**
     *   状态
     */
    val status: Int,

    /**
     *   是否扫码开卡
     */
    val isScanMember: Int,

    /**
     *   会员卡类型充值奖励列表
     */
    val memberCardCashRewardList: List<MemberRechargeCashReward>,

    val cardFinType: Int,
) {

    /**
     * Makes a new DTO on each call by passing every property by position, with no mapping or
     * checking of values on this side.
     */
    fun convert2Dto(): MemberCardTypeInfoDto {
        // The Java constructor takes the fields in this exact order. Many neighbouring fields are
        // Int, so a wrong order would still compile but swap values.
        return MemberCardTypeInfoDto(
            id,
            memberCard,
            shopId,
            useScope,
            validityType,
            validity,
            cover,
            depositStatus,
            deposit,
            memberPrice,
            allowOpenCard,
            openCardGivePoint,
            allowRecharge,
            rechargeMode,
            rechargeAmount,
            givePoint,
            consumeGivePoint,
            givePointMultipleMonth,
            givePointMultipleDay,
            pointConversion,
            pointValidityType,
            pointValidity,
            allowWithdrawalCard,
            allowCancellationCard,
            remark,
            status,
            isScanMember,
            memberCardCashRewardList,
            cardFinType,
        )
    }
}
