package com.dramelio.recopos.mvvm.model.bean

/**
 * 会员卡设置
 * @property allowReadCard Int 允许用户使用会员卡读写硬件卡：默认允许
 * @property allowOpenCard Int 允许开通会员卡：默认允许
 * @property allowRecharge Int 允许充值会员卡：默认允许
 * @property allowCancelCard Int 允许注销会员卡：默认允许
 * @property allowReturnCard Int 允许退卡（取消开通）：默认允许
 * @property allowFreeze Int 允许冻结：默认允许
 * @property storedValueConsumption Int 允许储值支付：默认允许
 * @property pointConsumption Int 允许积分抵现支付：默认允许
 * @property memberDiscount Int 允许会员折扣：默认允许
 */
data class ShopChainMemberCardConfigs(
    val allowReadCard: Int = 1,
    val allowOpenCard: Int = 1,
    val allowRecharge: Int = 1,
    val allowCancelCard: Int = 1,
    val allowReturnCard: Int = 1,
    val allowFreeze: Int = 1,
    val storedValueConsumption: Int = 1,
    val pointConsumption: Int = 1,
    val memberDiscount: Int = 1
)
