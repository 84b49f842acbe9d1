/*
 * Fills each product row of a reminder order with the product and spec name, the default spec
 * options joined by "/" in quantityText, and the item count string in priceText. subtotalText is
 * shown only for products marked as reminded. Each row gets a ProductReminderClickListener built
 * with this adapter, the holder, the item and its bind-time position, plus a background striped by
 * row.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.ProductReminderClickListener
import com.dramelio.recopos.R
import app.bean.util.PosHelper
import com.dramelio.recopos.databinding.ItemFoodDeliverReminderProductInfoBinding
import com.dramelio.recopos.mvvm.model.bean.order.FoodDeliverReminderProduct
import com.dramelio.recopos.mvvm.model.bean.order.getProductAndSpecDisPlayName
import org.jetbrains.anko.backgroundColorResource

class FoodDeliverReminderProductAdapter : BaseListAdapter<FoodDeliverReminderProduct>(ItemCallbackImp()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemFoodDeliverReminderProductInfoBinding>
        val item = getItem(position)
        holder.binding.nameText.text = item.product.getProductAndSpecDisPlayName()
        holder.binding.quantityText.text =
            PosHelper.getDefaultOptionDisplayNames(item.product.specs).joinToString("/")
        // INVISIBLE rather than GONE keeps the view's space, so rows that are not reminded line up
        // with reminded ones.
        holder.binding.subtotalText.visibility =
            if (item.isRemind) View.VISIBLE else View.INVISIBLE
        holder.binding.priceText.text = item.product.finalItemCountStr
        holder.binding.rootLayout.setOnClickListener(
            ProductReminderClickListener(
                this@FoodDeliverReminderProductAdapter,
                holder,
                item,
                position
            )
        )
        // 奇偶行交替背景色
        holder.binding.rootLayout.backgroundColorResource =
            if (position % 2 == 0) R.color.color_f8f8f8 else R.color.color_e7e8ea
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder<ItemFoodDeliverReminderProductInfoBinding>(
            ItemFoodDeliverReminderProductInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private class ItemCallbackImp : DiffUtil.ItemCallback<FoodDeliverReminderProduct>() {
        override fun areItemsTheSame(
            oldItem: FoodDeliverReminderProduct,
            newItem: FoodDeliverReminderProduct
        ): Boolean {
            // Matches only the same object.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: FoodDeliverReminderProduct,
            newItem: FoodDeliverReminderProduct
        ): Boolean {
            // Always false, so every product kept across a submit is bound again. This refreshes
            // its stripe and the position held by its click listener after rows shift.
            return false
        }
    }
}
