/*
 * Lists material stock-check entries as indexed rows and reports taps to the caller through
 * onItemClick. Submitted lists are diffed with itemCallback. Each onBindViewHolder call binds the
 * row's index and item and installs a fresh click listener on that holder.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemMaterialStatisticsCheckStorageBinding
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList

class MaterialStatisticsCheckStorageAdapter() :
    ListAdapter<MaterialStatisticsCheckStorageAsList, RecyclerView.ViewHolder>(itemCallback) {

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<MaterialStatisticsCheckStorageAsList>() {
            override fun areItemsTheSame(
                oldItem: MaterialStatisticsCheckStorageAsList,
                newItem: MaterialStatisticsCheckStorageAsList
            ): Boolean {
                // This is an identity check, so a newly built list of equal-looking objects is
                // treated as all new rows.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: MaterialStatisticsCheckStorageAsList,
                newItem: MaterialStatisticsCheckStorageAsList
            ): Boolean {
                // Only the same instance reaches this check, so comparing materialId always finds
                // such pairs unchanged.
                return oldItem.materialId == newItem.materialId
            }
        }
    }

    /**
     * Set by the caller; while it is null, taps do nothing.
     */
    var onItemClick: ((MaterialStatisticsCheckStorageAsList) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val binding = holder.binding as ItemMaterialStatisticsCheckStorageBinding
        binding.index = position
        binding.item = getItem(position)
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind time, so a row moved
            // since binding still reports its current item. NO_POSITION means the holder is being
            // removed, so the tap is skipped.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(adapterPosition))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMaterialStatisticsCheckStorageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
