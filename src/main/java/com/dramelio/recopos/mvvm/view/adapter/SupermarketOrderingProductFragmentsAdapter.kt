/*
 * Shows one row per category, and each row holds a nested OrderingProductAdapterKt. That nested
 * adapter is filled with the products from viewModel.productsByCategory for that category and is
 * handed the parent view model's cartList. The lifecycle owner found on the parent at creation is
 * stored in the binding and passed to the nested adapter. Product clicks go through a
 * SupermarketProductSelectAction that holds this adapter.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.dramelio.recopos.databinding.ItemSupermarketOrderingProductBinding
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingProductViewModel
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel

import app.ui.listener2.SupermarketProductSelectAction

// 商品列表
class SupermarketOrderingProductFragmentsAdapter(
    val viewModel: SupermarketOrderingProductViewModel,
    val parentViewModel: SupermarketOrderingViewModel
) : BaseListAdapter<CategoryDto>(
    object : DiffUtil.ItemCallback<CategoryDto>() {
        override fun areItemsTheSame(
            oldItem: CategoryDto,
            newItem: CategoryDto
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Only id, name, secondName, sort and customMenuId are compared. A change to any other
         * field of CategoryDto does not trigger a rebind through the diff.
         */
        override fun areContentsTheSame(
            oldItem: CategoryDto,
            newItem: CategoryDto
        ): Boolean {
            return oldItem.id == newItem.id && oldItem.name == newItem.name &&
                    oldItem.secondName == newItem.secondName && oldItem.sort == newItem.sort &&
                    oldItem.customMenuId == newItem.customMenuId
        }
    }
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val category = getItem(position)
        (holder.binding as ItemSupermarketOrderingProductBinding).apply {
            this.category = category
            // A new product adapter is built on every bind. lifecycleOwner!! throws if
            // onCreateViewHolder found no lifecycle owner on the parent.
            val productAdapter = OrderingProductAdapterKt(
                itemList,
                lifecycleOwner!!,
                parentViewModel.cartList
            )
            itemList.adapter = productAdapter
            productAdapter.clickListener = SupermarketProductSelectAction(this@SupermarketOrderingProductFragmentsAdapter)
            // A category missing from the map gives an empty list, so the row shows no products
            // instead of failing.
            productAdapter.replaceData(viewModel.productsByCategory[category] ?: arrayListOf())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<*> {
        val binding = ItemSupermarketOrderingProductBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The parent must already be attached under a view-tree lifecycle owner; if it is not,
        // this stores null and the later bind throws.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return ViewHolder(binding)
    }
}
