/*
 * Shows dated stock movement rows for one material, using DetailItem, a value type built by the
 * caller. Each bind hands the item and its position (rowIndex, from 0) to the layout's data
 * binding, and there is no click handling. DetailItem gets data-class equals over all five fields,
 * while itemCallback uses identity plus three of the fields.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemMaterialStatisticsInStorageDetailBinding

class MaterialStatisticsInStorageDetailAdapter :
    ListAdapter<MaterialStatisticsInStorageDetailAdapter.DetailItem, RecyclerView.ViewHolder>(
        itemCallback
    ) {

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<DetailItem>() {
            override fun areItemsTheSame(
                oldItem: DetailItem,
                newItem: DetailItem
            ): Boolean {
                // This is an identity check, so a new list of DetailItem rows counts as all-new
                // even when each row is equal field by field.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: DetailItem,
                newItem: DetailItem
            ): Boolean {
                // outStorageQuantity and deptName are not compared. All fields are val and only
                // the same instance reaches here, so this returns true.
                return oldItem.optionTime == newItem.optionTime
                        && oldItem.inStorageQuantity == newItem.inStorageQuantity
                        && oldItem.operator == newItem.operator
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val binding = holder.binding as ItemMaterialStatisticsInStorageDetailBinding
        binding.item = getItem(position)
        binding.rowIndex = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMaterialStatisticsInStorageDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    data class DetailItem(
        val optionTime: Long,
        val inStorageQuantity: Double,
        val outStorageQuantity: Double,
        val deptName: String,
        val operator: String
    ) {
        /**
         * Replaces the generated toString, printing the label MaterialStatisticsInStorageDetail
         * followed by all five fields.
         */
        override fun toString(): String {
            return "MaterialStatisticsInStorageDetail(" +
                    "optionTime=$optionTime, " +
                    "inStorageQuantity=$inStorageQuantity, " +
                    "outStorageQuantity=$outStorageQuantity, " +
                    "deptName=$deptName, " +
                    "operator=$operator" +
                    ")"
        }
    }
}
