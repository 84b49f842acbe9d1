/*
 * Lists Product rows, each showing the name with its spec, the default option names, a hold marker
 * and the item count. Each row gets a ProductOnHoldClickListener that carries this adapter, the
 * holder, the product and the position. Items count as the same only when they are the same
 * object, and their contents never count as equal. A resubmitted instance is therefore always
 * rebound, and a new instance is removed and inserted.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bean.util.PosHelper
import app.ui.listener2.ProductOnHoldClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemProductOnHoldBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.getProductAndSpecDisPlayName

class ProductOnHoldAdapter : BaseListAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as Product) === newItem as Product
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return false
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemProductOnHoldBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )!!
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemProductOnHoldBinding>
        val product=getItem(position) as Product
        with(holder.binding) {
            titleText.text=product.getProductAndSpecDisPlayName()
            val mapList = PosHelper.getDefaultOptionDisplayNames(product.specs)
            // Example: default option names ["Large", "Hot"] give "Large/Hot"; an empty list gives
            // an empty string.
            priceText.text = mapList.joinToString("/")
            // The marker shows only when isOnHold is 1; INVISIBLE keeps its space, so every row
            // stays the same height.
            subtitleText.visibility=if (product.isOnHold==1)View.VISIBLE else View.INVISIBLE
            statusText.text=product.itemCountStr
            // The position is captured at bind time and is not updated if the row moves without
            // being rebound.
            container.setOnClickListener(ProductOnHoldClickListener(this@ProductOnHoldAdapter, holder, product, position))
            // alternate row backgrounds
            container.setBackgroundResource(if (position % 2 == 0) R.drawable.adapter_select_state else R.drawable.adapter_select_state_1)
        }
    }



}
