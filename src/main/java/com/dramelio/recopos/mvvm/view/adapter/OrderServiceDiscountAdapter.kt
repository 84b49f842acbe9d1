/*
 * Lists service discounts, binding each row with its discount and a rate taken from `percent`.
 * `setData` replaces the whole list and rebinds every row.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemOrderServiceDiscountBinding
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult

open class OrderServiceDiscountAdapter : RecyclerView.Adapter<ViewHolder<ItemOrderServiceDiscountBinding>>() {

    val discounts = ArrayList<ServiceDiscountResult>()

    // 百分比
    var percent = 100.0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemOrderServiceDiscountBinding> {
        val binding = ItemOrderServiceDiscountBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemOrderServiceDiscountBinding
        binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return ViewHolder(binding)
    }

    override fun getItemCount() = discounts.size

    override fun onBindViewHolder(holder: ViewHolder<ItemOrderServiceDiscountBinding>, position: Int) {
        val binding =  holder.binding
        val discount = discounts[position]

        binding.setDiscountRate(percent / 100)
        binding.setDiscount(discount)
    }

    fun setData(data: List<ServiceDiscountResult>) {
        discounts.clear()
        discounts.addAll(data)

        notifyDataSetChanged()
    }
}
