/*
 * Collects unpacked stock rows: each call appends the whole list to resultList, then sets the flag
 * to true. Repeated calls accumulate rows and keep duplicates, and an empty list still sets true.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDto
import kotlin.jvm.internal.Ref

class RequestUnpackOnList(
    private val resultList: MutableList<CommodityStockDto>,
    private val result: Ref.BooleanRef,
) : (List<CommodityStockDto>) -> Unit {

    override fun invoke(updateList: List<CommodityStockDto>) {
        resultList.addAll(updateList)
        result.element = true
    }
}
