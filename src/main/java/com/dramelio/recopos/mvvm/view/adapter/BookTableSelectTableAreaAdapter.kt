/*
 * Shows table areas as selectable rows that share one MutableLiveData of the checked area. Each
 * row binding gets that LiveData and the parent's lifecycle owner once, at creation, so layout
 * expressions can follow the checked area without a rebind. Each bind sets the row's area and a
 * click listener that holds this adapter and the holder.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.TableAreaClickListener
import com.dramelio.recopos.databinding.ItemBookShopTableSelectAreaBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto

class BookTableSelectTableAreaAdapter(val checkedAreaLiveData: MutableLiveData<ShopTableAreaDto>) :
    ListAdapter<ShopTableAreaDto, RecyclerView.ViewHolder>(itemCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder<*>).binding as ItemBookShopTableSelectAreaBinding
        val area = getItem(position)
        binding.setArea(area)
        holder.itemView.setOnClickListener(
            TableAreaClickListener(
                this,
                holder
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 主动获取VH holder的界面
        val binding = ItemBookShopTableSelectAreaBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            .invoke(null, LayoutInflater.from(parent.context), parent, false)
        binding as ItemBookShopTableSelectAreaBinding
        // 绑定LiveData返回回来
        binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        val viewHolder = ViewHolder(binding)
        viewHolder.binding.setAreaLiveData(checkedAreaLiveData)
        return viewHolder
    }

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<ShopTableAreaDto>() {
            override fun areContentsTheSame(
                oldItem: ShopTableAreaDto,
                newItem: ShopTableAreaDto
            ): Boolean {
                // Rows with the same areaUuid count as unchanged even when other fields differ.
                return oldItem.areaUuid == newItem.areaUuid
            }

            override fun areItemsTheSame(
                oldItem: ShopTableAreaDto,
                newItem: ShopTableAreaDto
            ): Boolean {
                // Items are compared by reference, so an equal but newly created area object
                // counts as a different item and is removed and inserted.
                return oldItem === newItem
            }
        }
    }
}
