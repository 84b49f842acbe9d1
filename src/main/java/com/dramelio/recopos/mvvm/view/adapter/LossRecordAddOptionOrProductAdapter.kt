/*
 * Shows ProductDto items as cards that display each item's name, with no selection state. Every
 * bind attaches a new LossRecordAddOptionOrProductClickListener to the card, holding the adapter,
 * the holder, the item and the position. Rows are inflated by reflection in onCreateViewHolder.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.listener2.LossRecordAddOptionOrProductClickListener
import com.dramelio.recopos.databinding.ItemLossRecordAddOptionOrProductProductBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto
import java.lang.reflect.Method

class LossRecordAddOptionOrProductAdapter : BaseListAdapter<ProductDto>(object : DiffUtil.ItemCallback<ProductDto>() {
    override fun areItemsTheSame(oldItem: ProductDto, newItem: ProductDto): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ProductDto, newItem: ProductDto): Boolean {
        return oldItem.id == newItem.id
    }

}) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemLossRecordAddOptionOrProductProductBinding>
        val item = getItem(position)
        holder.binding.apply {

            holder.binding.run { this as ItemLossRecordAddOptionOrProductProductBinding }.apply {
                // The visible name is the item's displayName.
                nameView.text = item.displayName


                holder.binding.run { this as ItemLossRecordAddOptionOrProductProductBinding}.apply {
                    val cardView = holder.binding.cardView
                    // The listener is rebuilt on each bind, so it carries the position as of this
                    // bind. A row that moves without being rebound keeps the position it had
                    // before.
                    cardView.setOnClickListener(LossRecordAddOptionOrProductClickListener(this@LossRecordAddOptionOrProductAdapter, holder, item, position))
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemLossRecordAddOptionOrProductProductBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflates through the static method "inflate" by reflection, not attached to parent, so
        // RecyclerView can attach the view itself.
        val method: Method = ItemLossRecordAddOptionOrProductProductBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return ViewHolder(
            method.invoke(
                null, layoutInflater, parent, false) as ItemLossRecordAddOptionOrProductProductBinding)
    }
}
