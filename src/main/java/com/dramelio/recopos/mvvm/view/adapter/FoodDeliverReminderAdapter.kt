/*
 * Lists reminder orders, and each row holds its own nested list of products. Binding a row sets
 * the order on the row's data binding. It then builds a fresh FoodDeliverReminderProductAdapter,
 * attaches it, submits the row's reminderProducts and gives it a ReminderProductClickListener that
 * holds both adapters.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemFoodDeliverReminderBinding
import com.dramelio.recopos.mvvm.model.bean.order.FoodDeliverReminderOrder
import com.dramelio.recopos.mvvm.view.util.extensions.submitListWithCallback
import com.dramelio.recopos.mvvm.viewmodel.FoodDeliverReminderViewModel

class FoodDeliverReminderAdapter(
    private val viewModel: FoodDeliverReminderViewModel
) : BaseListAdapter<FoodDeliverReminderOrder>(diffUtil = ItemCallbackImp()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemFoodDeliverReminderBinding>
        val item = getItem(position)
        holder.binding.order = item.order

        // 设置商品列表
        val productAdapter = FoodDeliverReminderProductAdapter()
        holder.binding.recyclerView.adapter = productAdapter
        productAdapter.submitListWithCallback(item.reminderProducts)
        //商品点击事件
        productAdapter.onClickHandler = ReminderProductClickListener(productAdapter, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder<ItemFoodDeliverReminderBinding>(
            ItemFoodDeliverReminderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private class ItemCallbackImp : DiffUtil.ItemCallback<FoodDeliverReminderOrder>() {
        override fun areItemsTheSame(
            oldItem: FoodDeliverReminderOrder,
            newItem: FoodDeliverReminderOrder
        ): Boolean {
            // Only the very same object counts as the same item, so an equal copy is treated as
            // one removed and one added.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: FoodDeliverReminderOrder,
            newItem: FoodDeliverReminderOrder
        ): Boolean {
            // Always false, so each order kept across a submit is bound again and gets a new
            // product adapter.
            return false
        }

    }
}
