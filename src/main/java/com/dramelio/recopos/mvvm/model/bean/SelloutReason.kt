package com.dramelio.recopos.mvvm.model.bean

/**
 * @ClassName SelloutReason
 * @Description 卖光菜品 不参与活动的原因
 */
data class SelloutReason(
    var selloutType: Int = 0, //卖光类型
    var reasonType: Int = 0, //统计类型
    var productId: String = "", //商品id
    var specId: String = "", //规格id
    var optionsId: MutableList<String>? = null //配菜id
)
