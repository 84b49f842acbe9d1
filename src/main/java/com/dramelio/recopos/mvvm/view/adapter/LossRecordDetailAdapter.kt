/*
 * Binds each LossRecordMaterialMapperDto row by handing the position and the item to the
 * data-binding layout through its rowIndex and material variables. Any display logic lives in that
 * layout's binding expressions. There is no click handling or selection state. Rows are inflated
 * by reflection in onCreateViewHolder.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dramelio.recopos.databinding.ItemLossRecordDetailBinding
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordMaterialMapperDto
import java.lang.reflect.Method

class LossRecordDetailAdapter : BaseListAdapter<LossRecordMaterialMapperDto>(object : DiffUtil.ItemCallback<LossRecordMaterialMapperDto>() {
    override fun areItemsTheSame(oldItem: LossRecordMaterialMapperDto, newItem: LossRecordMaterialMapperDto): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LossRecordMaterialMapperDto, newItem: LossRecordMaterialMapperDto): Boolean {
        return oldItem.id == newItem.id
    }

}) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemLossRecordDetailBinding>
        val item = getItem(position)
        holder.binding.apply {

            holder.binding.run { this as ItemLossRecordDetailBinding }.apply {
                // rowIndex is the zero-based adapter position at bind time, so the first row gets
                // 0.
                this.rowIndex = (position)
                // The item is passed as a whole, and the layout reads whichever fields it shows.
                this.material = (item)
            }

        }

    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemLossRecordDetailBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflates through the static method "inflate" by reflection, with null as the static receiver
        // and false so RecyclerView attaches the view.
        val method: Method = ItemLossRecordDetailBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return ViewHolder(
            method.invoke(
                null, layoutInflater, parent, false) as ItemLossRecordDetailBinding
        )
    }
}
