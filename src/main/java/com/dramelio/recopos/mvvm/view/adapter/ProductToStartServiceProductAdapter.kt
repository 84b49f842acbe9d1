/*
 * Renders the products of one order inside a ProductToStartServiceAdapter card. Each row shows the
 * product and spec name, the default option names joined by "/", a status marker and the final
 * quantity. Each row also gets a ServiceProductClickListener carrying this adapter, the holder,
 * the product and the bind position. Rows count as the same only when they are the same Product
 * object, and their contents never count as equal. A resubmitted product is therefore always
 * rebound, and a replaced one is removed and inserted.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bean.util.PosHelper
import app.ui.listener2.ServiceProductClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemProductToStartServiceProductInfoBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.getProductAndSpecDisPlayName

class ProductToStartServiceProductAdapter : BaseListAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {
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
            ItemProductToStartServiceProductInfoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )!!
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemProductToStartServiceProductInfoBinding>
        val product=getItem(position) as Product
        with(holder.binding) {
            productNameText.text=product.getProductAndSpecDisPlayName()
            val mapList = PosHelper.getDefaultOptionDisplayNames(product.specs)
            // Example: default option names ["Large", "Hot"] give "Large/Hot"; no options give an
            // empty string.
            productPriceText.text = mapList.joinToString("/")
            // The status marker shows only when isOnHold is 2; INVISIBLE keeps the layout space,
            // so rows with and without the marker line up.
            productStatusText.visibility=if (product.isOnHold==2)View.VISIBLE else View.INVISIBLE
            // The quantity comes from finalItemCountStr, not from the itemCountStr that the
            // on-hold list uses.
            productQtyText.text=product.finalItemCountStr
            // The position passed here is fixed at bind time, so it can differ from the current
            // adapter position after moves that do not rebind this row.
            container.setOnClickListener(ServiceProductClickListener(this@ProductToStartServiceProductAdapter, holder, product, position))
            // alternate row backgrounds
            container.setBackgroundResource(if (position % 2 == 0) R.drawable.adapter_select_state else R.drawable.adapter_select_state_1)
        }
    }




}
