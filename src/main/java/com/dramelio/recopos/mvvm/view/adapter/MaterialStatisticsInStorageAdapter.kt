/*
 * Lists material stock-in totals as indexed rows and passes the tapped row's item to onItemClick.
 * Lists are diffed with itemCallback. Each bind sets index and item and replaces the click
 * listener on the holder's view.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemMaterialStatisticsInStorageBinding
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList

class MaterialStatisticsInStorageAdapter() :
    ListAdapter<MaterialStatisticsInStorageAsList, RecyclerView.ViewHolder>(itemCallback) {

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<MaterialStatisticsInStorageAsList>() {
            override fun areItemsTheSame(
                oldItem: MaterialStatisticsInStorageAsList,
                newItem: MaterialStatisticsInStorageAsList
            ): Boolean {
                // Identity match: items from a new list never match old ones, so each submit
                // redraws all rows.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: MaterialStatisticsInStorageAsList,
                newItem: MaterialStatisticsInStorageAsList
            ): Boolean {
                // Compares materialId and inStorageQuantity. Only the same instance gets here, so
                // the result is true unless those properties can change on the object.
                return oldItem.materialId == newItem.materialId && oldItem.inStorageQuantity == newItem.inStorageQuantity
            }
        }
    }

    /**
     * While it is null, taps are ignored.
     */
    var onItemClick: ((MaterialStatisticsInStorageAsList) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val binding = holder.binding as ItemMaterialStatisticsInStorageBinding
        binding.index = position
        binding.item = getItem(position)
        holder.itemView.setOnClickListener {
            // Looked up when tapped so the reported item matches the row's current place; a holder
            // being removed reports NO_POSITION and is skipped.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(adapterPosition))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMaterialStatisticsInStorageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
