/*
 * Lists automatic discounts for order settlement and highlights the one the view model reports as
 * selected. The highlight is decided only while binding, by comparing each discount with the
 * `first` of `serviceDiscountSelectionLiveData`'s current value. Row taps go to
 * `DiscountItemClickListener`, which is given the discount and this adapter. The adapter also
 * holds the callback set through `setOnItemClickListener`.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.business.AppHelper
import app.ui.listener2.DiscountItemClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemOrderSettlementAutoDiscountBinding
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel

class OrderSettlementAutoDiscountOptionAdapter(
    val viewModel: OrderSettlementViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val discounts = ArrayList<DiscountFromServicesDto>()

    var itemClickListener: ViewHolder.Callback<DiscountFromServicesDto>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOrderSettlementAutoDiscountBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemOrderSettlementAutoDiscountBinding
        binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return ViewHolder(binding)
    }

    override fun getItemCount() = discounts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemOrderSettlementAutoDiscountBinding>
        val binding =  holder.binding

        val discount = discounts[position]
        binding.tvDiscountName.setText(discount.discountName)

        // When no selection has been posted, the value is null and every row gets the default
        // color. The match uses `equals`, not identity.
        val selectedDiscount = viewModel.serviceDiscountSelectionLiveData.value
        if (selectedDiscount != null && selectedDiscount.first == discount)
            // Colors are applied only on bind, so after the selection changes the rows must be
            // rebound to move the highlight.
            binding.tvDiscountName.setTextColor(AppHelper.getColor(R.color.primaryColor))
        else
            binding.tvDiscountName.setTextColor(AppHelper.getColor(R.color.color_333333))

        binding.layoutDiscount.setOnClickListener(DiscountItemClickListener(discount,this))
    }

    fun setOnItemClickListener(listener: ViewHolder.Callback<DiscountFromServicesDto>?) {
        itemClickListener = listener
    }
}
