/*
 * Shows the detail rows of a material stock check, binding each item together with its list
 * position as the row index. It has no click handling, so what a row displays depends only on the
 * layout's data-binding expressions over item and index.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemMaterialStatisticsCheckStorageDetailBinding
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList

class MaterialStatisticsCheckStorageDetailAdapter :
    ListAdapter<MaterialStatisticsCheckStorageAsList, RecyclerView.ViewHolder>(itemCallback) {

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<MaterialStatisticsCheckStorageAsList>() {
            override fun areItemsTheSame(
                oldItem: MaterialStatisticsCheckStorageAsList,
                newItem: MaterialStatisticsCheckStorageAsList
            ): Boolean {
                // Rows match only when they are the same object, so submitting freshly built items
                // rebinds every row.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: MaterialStatisticsCheckStorageAsList,
                newItem: MaterialStatisticsCheckStorageAsList
            ): Boolean {
                // Only identical instances reach this check, so the materialId comparison always
                // passes for them.
                return oldItem.materialId == newItem.materialId
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val binding = holder.binding as ItemMaterialStatisticsCheckStorageDetailBinding
        // index is the adapter position at bind time, starting at 0.
        binding.index = position
        binding.item = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMaterialStatisticsCheckStorageDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
