/*
 * Lists table areas as options when opening a temporary table, with defaultArea as the reference
 * area. Each row binds defaultArea as area and its own item as selectedArea, shows the item's
 * areaName, and sends clicks to a ShopTableAreaClickListener holding this adapter and that item.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.ShopTableAreaClickListener
import com.dramelio.recopos.databinding.ItemTempTableAreaOptionBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto

class ShopTableOpenTemporaryTableAareAdapter(var defaultArea: ShopTableAreaDto) : BaseListAdapter<ShopTableAreaDto>(object : DiffUtil.ItemCallback<ShopTableAreaDto>() {
    override fun areItemsTheSame(oldItem: ShopTableAreaDto, newItem: ShopTableAreaDto): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ShopTableAreaDto, newItem: ShopTableAreaDto): Boolean {
        return oldItem.areaUuid == newItem.areaUuid
    }
}) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast local shadows the parameter, so holder below refers to the typed holder.
        val holder = holder as ViewHolder<ItemTempTableAreaOptionBinding>
        holder.binding.apply {
            // defaultArea is a public var read on each bind, so changing it affects only rows
            // bound afterwards.
            this.area = defaultArea
            val item = getItem(position) as ShopTableAreaDto
            this.selectedArea = item
            this.optionView.text = item.areaName
            this.optionView.setOnClickListener(ShopTableAreaClickListener(this@ShopTableOpenTemporaryTableAareAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTempTableAreaOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
