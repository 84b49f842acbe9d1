/*
 * Lists shop table areas for the merge selection screen, one data-bound row per ShopTableAreaDto.
 * Every row's binding shares the single checkedAreaLiveData passed in, so each layout can compare
 * its own area with the currently checked one. Each row's clicks go to a
 * ShopTableMergeSelectClickListener that holds this adapter and the row's holder.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.ShopTableMergeSelectClickListener
import com.dramelio.recopos.databinding.ItemShopTableMergeSelectAreaBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto

class ShopTableMergeSelectAreaAdapter(val checkedAreaLiveData: MutableLiveData<ShopTableAreaDto>)
    : ListAdapter<ShopTableAreaDto, RecyclerView.ViewHolder>(itemCallback) {
    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<ShopTableAreaDto>() {
            override fun areContentsTheSame(oldItem: ShopTableAreaDto, newItem: ShopTableAreaDto): Boolean {
                return oldItem.areaUuid == newItem.areaUuid
            }

            override fun areItemsTheSame(oldItem: ShopTableAreaDto, newItem: ShopTableAreaDto): Boolean {
                return oldItem === newItem
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder<ItemShopTableMergeSelectAreaBinding>
        viewHolder.binding.area = getItem(position)
        // A new listener is set on every bind and replaces the previous one, so a recycled view
        // keeps only the listener from its latest bind.
        viewHolder.itemView.setOnClickListener(ShopTableMergeSelectClickListener(this, viewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShopTableMergeSelectAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // findViewTreeLifecycleOwner may return null. Without an owner, LiveData bound in the
        // layout, such as areaLive, would not update the row.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        val viewHolder = ViewHolder(binding)
        // This is set once per holder rather than on bind because every row shares the same
        // LiveData. Only area changes per position.
        viewHolder.binding.areaLive = checkedAreaLiveData
        return viewHolder
    }

}
