/*
 * Immutable pairing of a recharge amount with its cash reward.
 */
package com.dramelio.recopos.mvvm.model.bean

data class MemberRechargeCashReward(
    val id: String,
    val rechargeAmount: Double,
    val rewardAmount: Double,
)
