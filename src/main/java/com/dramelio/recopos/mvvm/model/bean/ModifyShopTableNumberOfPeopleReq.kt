/*
 * Pairs a table's UUID with its new head count as one immutable value.
 */
package com.dramelio.recopos.mvvm.model.bean

data class ModifyShopTableNumberOfPeopleReq(

    // 更新对应的餐桌
    val tableUuid: String,
    // 更新的人数
    val tableNumberOfPeople : Int
)
