/*
 * Shows waiting supermarket orders, one ItemSupermarketOrderProductWaitBinding row per OrderDto,
 * and each row holds its own nested product list. onBindViewHolder writes the formatted create
 * time and the user name, then sums the order's products into totalCount and totalPrice and shows
 * both. It then gives the inner RecyclerView a fresh SupermarketOrderProductWaitProductAdapter fed
 * with the order's products. Clicks on the divider go to a
 * SupermarketOrderProductWaitClickListener. Because the two total fields are shared by all rows,
 * after a pass they hold the figures of whichever row was bound last.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.listener2.SupermarketOrderProductWaitClickListener
import app.bean.util.PosHelper
import com.dramelio.recopos.databinding.ItemSupermarketOrderProductWaitBinding
import com.dramelio.recopos.mvvm.model.bean.order.getTotalPriceForDiscounted
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.formatDecimal
import app.check.util.AppUtils
class SupermarketOrderProductWaitAdapter :
    BaseListAdapter<OrderDto>(object : DiffUtil.ItemCallback<OrderDto>() {

        override fun areItemsTheSame(oldItem: OrderDto, newItem: OrderDto) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: OrderDto, newItem: OrderDto
        ): Boolean {
            // Contents match only when both id and updateTime match, so an order with a newer
            // updateTime is rebound even under the same id.
            return oldItem.id == newItem.id && oldItem.updateTime == newItem.updateTime
        }

    }) {

    // The totals live on the adapter, not on each row. They are reset and computed again from
    // each order as its row is bound.
    var totalCount = 0.0
    var totalPrice = 0.0


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemSupermarketOrderProductWaitBinding>
        val item = getItem(position)

        holder.binding.statusTextView.text =
            PosHelper.formatDateTime(item.createTime)
        // priceTextView shows the user name; the price goes to subtotalTextView below.
        holder.binding.priceTextView.text = item.userName

        // Zeroing here makes each bind sum only this order's products and never add onto the
        // totals of the row bound before it.
        totalCount = 0.0
        totalPrice = 0.0
        if (totalCount == 0.0) {
            // Example: products with displayCount 2 and 3 give 5.0, which formatDecimal then
            // renders; an order with no products gives 0.0.
            totalCount = item.products.sumOf { it.displayCount }.toDouble()
        }
        holder.binding.countTextView.text =
            totalCount.formatDecimal()

        if (totalPrice == 0.0) {
            totalPrice = 0.00
            item.products.forEach {
                // Each product adds its discounted total from getTotalPriceForDiscounted, so an
                // empty product list leaves totalPrice at 0.0.
                totalPrice += it.getTotalPriceForDiscounted()
            }
            // Summing Doubles can leave float error, for example 0.1 + 0.2 gives
            // 0.30000000000000004, and the sum passes through AppUtils.roundDouble before
            // PosHelper formats it.
            totalPrice = AppUtils.roundDouble(totalPrice, 2, 1)
        }
        holder.binding.subtotalTextView.text =
            PosHelper.formatCurrencyWithSymbol(PosHelper.formatPrice(totalPrice))

        // A new child adapter is made on every bind and replaces the one on the recycled holder,
        // so no product list from an earlier order carries over.
        val childListAdapter = SupermarketOrderProductWaitProductAdapter()
        holder.binding.productRecyclerView.apply {
            // Nested scrolling is turned off for the inner list, so it does not take part in
            // nested scrolling with the outer list.
            isNestedScrollingEnabled = false
            adapter = childListAdapter
        }
        childListAdapter.submitList(item.products)


        // 处理点击事件
        holder.binding.dividerView.setOnClickListener(
            SupermarketOrderProductWaitClickListener(
                this,
                holder,
                item,
                position
            )
        )
    }

    // The binding is built through the static "inflate" by reflection, so a mismatched "inflate" fails at
    // runtime.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemSupermarketOrderProductWaitBinding> {
        //建ViewHolder
        val inflate = ItemSupermarketOrderProductWaitBinding::class.java.getMethod(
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
        return ViewHolder(inflate as ItemSupermarketOrderProductWaitBinding)
    }
}
