/*
 * Shows the materials of a semi-finished product formula as a list. Each row gets its material
 * through data binding, and the adapter keeps no state apart from the list it was submitted.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dramelio.recopos.databinding.ItemSemiFinishedProductMakingMaterialBinding
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto

class SemiFinishedProductMakingMaterialsAdapter :
    BaseListAdapter<SemiFinishedProductFormulaMaterialMapperDto>(
        object : DiffUtil.ItemCallback<SemiFinishedProductFormulaMaterialMapperDto>() {
            override fun areItemsTheSame(
                oldItem: SemiFinishedProductFormulaMaterialMapperDto,
                newItem: SemiFinishedProductFormulaMaterialMapperDto
            ): Boolean {
                // Equal materials count as the same row; an unequal replacement is removed and
                // reinserted, not updated in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SemiFinishedProductFormulaMaterialMapperDto,
                newItem: SemiFinishedProductFormulaMaterialMapperDto
            ): Boolean {
                // Two matched items with the same id count as unchanged even if their other fields
                // differ, so they are not rebound.
                return oldItem.id == newItem.id
            }
        }
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ViewDataBinding>
        val binding = holder.binding as ItemSemiFinishedProductMakingMaterialBinding
        val material = getItem(position)
        // The row reads every displayed value from this single binding variable.
        binding.setMaterial(material)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Creates the binding through its static factory, looked up by name
        return ViewHolder(
            ItemSemiFinishedProductMakingMaterialBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSemiFinishedProductMakingMaterialBinding
        )
    }
}
