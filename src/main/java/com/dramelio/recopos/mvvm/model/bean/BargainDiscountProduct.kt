package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

/**
 * 优惠活动里参与的一个商品规格；bargainPrice为议价(特价)后的单价
 */
class BargainDiscountProduct(
    var productUuid: String? = null,
    var specsUuid: String? = null,
    var bargainPrice: Double = 0.0
) : Serializable
