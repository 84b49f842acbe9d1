/*
 * Lists semi-finished product make records. Each row's binding gets its record and one
 * MaterialModel that the whole adapter shares.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dramelio.recopos.databinding.ItemMakeSemiFinishedProductDetailsBinding
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto

import app.vip.model.MaterialModel

class SemiFinishedProductDetailsAdapter :
    BaseListAdapter<SemiFinishedProductMakeRecordDto>(
        object : DiffUtil.ItemCallback<SemiFinishedProductMakeRecordDto>() {
            override fun areItemsTheSame(oldItem: SemiFinishedProductMakeRecordDto, newItem: SemiFinishedProductMakeRecordDto): Boolean {
                // Equal records count as the same row.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SemiFinishedProductMakeRecordDto, newItem: SemiFinishedProductMakeRecordDto): Boolean {
                // Contents are compared by id only, so a record whose other fields change but
                // whose id stays the same is not rebound.
                return oldItem.id == newItem.id
            }
        }
    ) {

    // One instance is created with the adapter and handed to every row's binding, so all rows use
    // the same helper.
    val helper = MaterialModel()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ViewDataBinding>
        (holder.binding as ItemMakeSemiFinishedProductDetailsBinding).apply {
            // The helper is set before the record, so it is already in place when the record is
            // bound.
            setMaterialRepo(helper)
            setRecord(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Creates the binding through its static factory, looked up by name
        val binding = ItemMakeSemiFinishedProductDetailsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemMakeSemiFinishedProductDetailsBinding
        return ViewHolder(binding)
    }
}
