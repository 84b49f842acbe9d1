/*
 * Shows the products of one order inside a row of SupermarketOrderProductWaitAdapter, which
 * creates a new instance for each bound order and submits that order's products. Each row only
 * sets the product variable on its ItemSupermarketOrderProductWaitProductBinding, and there is no
 * click handling.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dramelio.recopos.databinding.ItemSupermarketOrderProductWaitProductBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product

/**
 *商超产品列表里面的[SupermarketOrderProductWaitAdapter.onBindViewHolder]
 * 中每个个产品的adapter [ItemSupermarketOrderProductWaitProductBinding]*/
class SupermarketOrderProductWaitProductAdapter :
    BaseListAdapter<Product>(object : DiffUtil.ItemCallback<Product>() {

        override fun areContentsTheSame(
            oldItem: Product,
            newItem: Product
        ): Boolean {
            // This always returns false, so DiffUtil counts every product it matches as changed
            // and rebinds it on each submitList.
            return false
        }
        /**
         * Products are matched by equals, so a product that is not equal to its old value counts
         * as one removal plus one insertion.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem

    }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding type argument is erased, so this cast checks only the ViewHolder class.
        holder as ViewHolder<ItemSupermarketOrderProductWaitProductBinding>
        val item = getItem(position)
        holder.binding.product = item

    }

    // The binding comes from the static "inflate" by reflection, so a missing "inflate" throws
    // NoSuchMethodException at runtime.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemSupermarketOrderProductWaitProductBinding> {
        //建ViewHolder
        val inflate = ItemSupermarketOrderProductWaitProductBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(
            null,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(inflate as ItemSupermarketOrderProductWaitProductBinding)
    }
}
