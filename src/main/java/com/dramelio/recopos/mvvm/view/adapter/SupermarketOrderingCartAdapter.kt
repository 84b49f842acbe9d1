/*
 * Shows the cart as rows that are each a single product or a packet, and keeps at most one row
 * selected through selectedPosition and checkedItems. toggleSelection changes that selection,
 * calls notifyItemChanged on the affected rows, records the chosen product in SessionState and
 * posts a checked or unchecked event. onBindViewHolder then paints each row's background from
 * checkedItems. It also gives a packet row with children a nested
 * SupermarketOrderingCartPlanAdapter, and attaches four click listeners that each receive this
 * adapter, the holder, the product, the position and the same 500L value.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.util.SparseBooleanArray
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemSupermarketOrderingCartProductBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.view.util.extensions.submitListWithCallback

import app.business.SessionState
import app.ui.listener2.SupermarketCartItemClickListener
import app.ui.listener2.SupermarketCartCountClickListener
import app.ui.listener2.SupermarketCartNameClickListener
import app.ui.listener2.SupermarketOrderingCartClickListener
import app.check.util.AppUtils

import kotlin.jvm.internal.Ref

// 购物车：单个商品或方案
class SupermarketOrderingCartAdapter : BaseListAdapter<Product>(

    object : DiffUtil.ItemCallback<Product>() {
        /**
         * Row identity relies on Product's own equals, so two equal products count as the same
         * row.
         */
        override fun areItemsTheSame(
            oldItem: Product,
            newItem: Product
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Product,
            newItem: Product
        ): Boolean {
            return oldItem != newItem
        }
    }
) {
    // 唯一当前选中项
    var selectedPosition = 0

    // 记录选中状态（position -> 是否选中）
    val checkedItems = SparseBooleanArray()

    /**
     * 切换指定商品的选中状态（仅允许单选），位置超出范围或为 -1 时取消当前选中
     * @param position 要操作的Item位置
     */
    fun toggleSelection(position: Int) {
        // Any position at or past the item count clears the current selection instead of
        // selecting: with 3 items, toggleSelection(3) unchecks the selected row, sets -1 and posts
        // the unchecked event.
        if (position >= itemCount) {
            if (selectedPosition != -1) {
                checkedItems.put(selectedPosition, false)
                notifyItemChanged(selectedPosition)
                selectedPosition = -1 // 无有效选中
                AppUtils.postEvent("Order_Product_Unchecked")
            }
            return
        }

        // -1 follows the same clearing path, and does nothing at all when no row is selected.
        if (position == -1) {
            if (selectedPosition != -1) {
                checkedItems.put(selectedPosition, false)
                notifyItemChanged(selectedPosition)
                selectedPosition = -1 // 无有效选中
                AppUtils.postEvent("Order_Product_Unchecked")
            }
        } else {
            // Calling this again on the row that is already checked unchecks it, so repeated taps
            // on one row alternate between check and uncheck.
            if (checkedItems[position]) {
                checkedItems.put(position, false)
                selectedPosition = -1 // 无有效选中
                notifyItemChanged(position)
                AppUtils.postEvent("Order_Product_Unchecked")
            } else {
                // 取消之前选中
                if (selectedPosition != -1) {
                    // The old row is cleared and rebound before the new one is set, so at most one
                    // entry in checkedItems is true. Since selectedPosition starts at 0 with
                    // nothing checked, the first selection of another row also writes false for
                    // row 0 and rebinds it.
                    checkedItems.put(selectedPosition, false)
                    notifyItemChanged(selectedPosition)
                }
                // 新的
                checkedItems.put(position, true)
                notifyItemChanged(position)
                selectedPosition = position
                // SessionState is written only when a row becomes checked; the uncheck branches
                // leave selectedProduct and syncCounter as they were.
                SessionState.selectedProduct = getItem(position)
                SessionState.syncCounter = position
                AppUtils.postEvent("Order_Product_Checked")
            }
        }
    }

    /**
     * 刷新当前选中项
     */
    fun refreshSelection() {
        // Rebinds only an index in [0, itemCount); -1, or an index left over after the list
        // shrank, does nothing.
        val itemCount = itemCount
        if (selectedPosition >= 0 && selectedPosition < itemCount) {
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        holder as ViewHolder<*>
        val product = getItem(position)
        (holder.binding as ItemSupermarketOrderingCartProductBinding).apply {
            // The background below reads checkedItems[position], which is why toggleSelection
            // calls notifyItemChanged for every row whose flag it changes.
            this.product = product

            // 设置背景
            rootLayout.setBackgroundResource(if (checkedItems[position]) R.color.dark_gray else R.color.color_background_gray_dark)

            // 组合productList
            if (product.isPacket) {
                // The nested list shows only for a packet with children. Otherwise it is hidden
                // and its adapter removed, so a recycled row does not keep the children of the row
                // it showed before.
                if (product.products.isNotEmpty()) {
                    // A new nested adapter is created on every bind and replaces any earlier one.
                    val adapter = SupermarketOrderingCartPlanAdapter()
                    itemList.visibility = View.VISIBLE
                    itemList.adapter = adapter
                    adapter.submitListWithCallback(product.products)
                } else {
                    itemList.visibility = View.GONE
                    itemList.adapter = null
                }
            } else {
                itemList.visibility = View.GONE
                itemList.adapter = null
            }

            // Each listener gets its own new Ref.LongRef, so none shares that holder with another
            // view or with an earlier bind of this row.
            rootLayout.setOnClickListener(
                SupermarketOrderingCartClickListener(
                    Ref.LongRef(),
                    500L,
                    this@SupermarketOrderingCartAdapter,
                    holder,
                    product,
                    position
                )
            )
            imageView.setOnClickListener(
                SupermarketCartItemClickListener(
                    Ref.LongRef(),
                    500L,
                    this@SupermarketOrderingCartAdapter,
                    holder,
                    product,
                    position
                )
            )
            countText.setOnClickListener(
                SupermarketCartCountClickListener(
                    Ref.LongRef(),
                    500L,
                    this@SupermarketOrderingCartAdapter,
                    holder,
                    product,
                    position
                )
            )
            priceText.setOnClickListener(
                SupermarketCartNameClickListener(
                    Ref.LongRef(),
                    500L,
                    this@SupermarketOrderingCartAdapter,
                    holder,
                    product,
                    position
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<*> {
        // There is one layout for every row; viewType is not used.
        val binding = ItemSupermarketOrderingCartProductBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }
}
