/*
 * Shows the child products of a packet inside a cart row, and is created by the cart adapter for
 * each packet bind. Both diff checks use Product equality, so a changed child that is no longer
 * equal is treated as removed and reinserted, not updated in place.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dramelio.recopos.databinding.ItemSupermarketOrderingPacketBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product

// 购物车：套餐
class SupermarketOrderingCartPlanAdapter : BaseListAdapter<Product>(

    object : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(
            oldItem: Product,
            newItem: Product
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Product,
            newItem: Product
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // The cast relies on the holder coming from this adapter's onCreateViewHolder.
        holder as ViewHolder<*>
        val product = getItem(position)
        (holder.binding as ItemSupermarketOrderingPacketBinding).apply {
            // All display comes from the layout's data binding of product; no listeners are
            // attached here.
            this.product = product
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<*> {
        val binding = ItemSupermarketOrderingPacketBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }
}
