package com.dramelio.recopos.mvvm.view.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto

/**
 * Base of the sellout lists for specs, options and materials. [details] holds the edited sellout
 * detail of each row by id; the submit step reads it back.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseSelloutListAdapter(diffUtil: DiffUtil.ItemCallback<*>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffUtil as DiffUtil.ItemCallback<Any>) {

    @JvmField
    val details = HashMap<String, SelloutDetailDto>()

    fun putDetails(map: Map<String, SelloutDetailDto>) {
        details.putAll(map)
    }

    /** The row's detail; an id never put gets the default (not sold out) detail, kept from then on. */
    fun getOrCreateDetail(id: String, type: Int): SelloutDetailDto =
        details.getOrPut(id) { SelloutDetailDto(id, type, 0, 0, 0.0, 0.0, System.currentTimeMillis(), 0) }
}
