/*
 * Holds a new commodity's form fields as LiveData so they can be edited through binding, and toReq
 * turns their current values into an AddCommodityParamReq.
 */
package com.dramelio.recopos.mvvm.model.bean

import androidx.lifecycle.MutableLiveData

/**
 * 添加商品的参数
 */
data class AddCommodityParam(
    val barCode: String,
    val name: MutableLiveData<String?> = MutableLiveData(),
    val type: MutableLiveData<Boolean?> = MutableLiveData(true),
    val unit: MutableLiveData<String?> = MutableLiveData(),
    val retailPrice: MutableLiveData<String?> = MutableLiveData(),
    val costPrice: MutableLiveData<String?> = MutableLiveData()
) {
    fun toReq(status: Int): AddCommodityParamReq {
        val commodityName = name.getValue()!!
        // A type of true maps to 0, while false or null maps to 1.
        val commodityType = if (type.value != true) 1 else 0
        val commodityUnit = unit.value
        val retailPrice = retailPrice.value!!.toDouble()
        // A missing or non-numeric cost price becomes null instead of failing.
        val costPrice = costPrice.value?.let { it.toDoubleOrNull() }
        return AddCommodityParamReq(barCode, commodityName, commodityType, commodityUnit, retailPrice, costPrice, status)
    }
}
