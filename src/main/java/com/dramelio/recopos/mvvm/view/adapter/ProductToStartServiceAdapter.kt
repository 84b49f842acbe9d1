/*
 * Shows one card per OrderDto, each with a nested ProductToStartServiceProductAdapter filled with
 * that order's products. A ProductStartServiceInvoker, which holds both the nested adapter and
 * this outer adapter, is set as the nested list's click handler. Orders count as the same only
 * when they are the same object, and their contents never count as equal. Every resubmitted order
 * is therefore rebound, which rebuilds its nested list.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.ProductStartServiceInvoker
import com.dramelio.recopos.databinding.ItemProductToStartServiceBinding
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.submitListWithCallback
import com.dramelio.recopos.mvvm.viewmodel.ProductToStartServiceViewModel

class ProductToStartServiceAdapter(viewModel: ProductToStartServiceViewModel) : BaseListAdapter<Any>(object :
    DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as OrderDto) === newItem as OrderDto
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return false
    }
}) {
    val vm: ProductToStartServiceViewModel = viewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemProductToStartServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)!!
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemProductToStartServiceBinding>
        val orderDto = getItem(position) as OrderDto
        with(holder.binding) {
            order = orderDto

            // A new nested adapter is created per bind, so a recycled card never shows the
            // previous order's products.
            val productAdapter = ProductToStartServiceProductAdapter()
            itemList.adapter = productAdapter
            productAdapter.submitListWithCallback(orderDto.products)
            // The handler is attached after the list is submitted and ties clicks in the nested
            // list back to this outer adapter.
            productAdapter.setOnClickHandler(ProductStartServiceInvoker(productAdapter,this@ProductToStartServiceAdapter))
        }
    }


}
