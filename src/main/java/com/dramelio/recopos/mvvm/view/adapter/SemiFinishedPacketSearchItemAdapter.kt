/*
 * Shows commodity-unit search results, one row per item, with the barcode and a "name/unit" label,
 * and a title background chosen by that row's entry in tag. submitList rebuilds tag and resets
 * selectedPosition only after the new list is committed. onBindViewHolder reads tag by position,
 * so tag has to match the list length before rows bind. Clicks on the icon and on the title go to
 * listener objects that are given this adapter, the holder, the item and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemSemiFinishedPacketSearchResultBinding
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto

import app.ui.listener2.SemiFinishedPacketClickListener
import app.ui.listener2.SemiFinishedPacketSearchClickListener

import java.util.ArrayList

class SemiFinishedPacketSearchItemAdapter :
    BaseListAdapter<CommodityUnitDto>(
        object : DiffUtil.ItemCallback<CommodityUnitDto>() {
            override fun areItemsTheSame(oldItem: CommodityUnitDto, newItem: CommodityUnitDto): Boolean {
                // Items that are equal count as the same row, so an unequal replacement is handled
                // as a removal plus an insertion.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CommodityUnitDto, newItem: CommodityUnitDto): Boolean {
                // Returning false makes every matched item count as changed, so each diff rebinds
                // it.
                return false
            }
        }
    ) {

    // Selection state, one entry per item of the current list
    val tag: ArrayList<Boolean> = ArrayList()

    // -1 stands for no selection; submitList sets it back to this value.
    var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ViewDataBinding>
        val binding = holder.binding as ItemSemiFinishedPacketSearchResultBinding
        val item = getItem(position)
        binding.apply {
            this.tvPrice.text = item.commodity.barCode
            // For example, a name of "Flour" and a unit of "kg" give "Flour/kg".
            this.tvUnit.text = StringBuilder().apply {
                append(item.commodity.commodityName)
                append("/")
                append(item.unit)
            }.toString()

            ivIcon.setOnClickListener(SemiFinishedPacketSearchClickListener(this@SemiFinishedPacketSearchItemAdapter,
                holder,
                item,
                position)
            )

            this.tvTitle.setOnClickListener(SemiFinishedPacketClickListener(this@SemiFinishedPacketSearchItemAdapter,
                holder,
                item,
                position)
            )

            // A true flag draws the title in the highlight colour, and a false flag draws it in
            // the base colour.
            if (tag[position]) {
                this.tvTitle.setBackgroundResource(R.color.color_value_45A5FF)
            } else {
                this.tvTitle.setBackgroundResource(R.color.base)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Creates the binding through its static factory, looked up by name
        val binding = ItemSemiFinishedPacketSearchResultBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSemiFinishedPacketSearchResultBinding
        return ViewHolder(binding)
    }

    override fun submitList(list: MutableList<CommodityUnitDto>?) {
        // tag is rebuilt once the submitted list is committed, one false per submitted item.
        super.submitList(list) {
            tag.clear()
            selectedPosition = -1
            // Both a null list and an empty list leave tag empty; a list of three items gives
            // [false, false, false].
            if (list?.isEmpty() != false) return@submitList
            tag.addAll(list.map { false })
        }
    }
}
