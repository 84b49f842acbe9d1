/*
 * Lists orders as cards with header details and a nested product list that shows refunded
 * quantities and amounts as negatives. Each created holder gets its own
 * ReportDetailsProductAdapter subclass. onBindViewHolder reuses that nested adapter, gives it the
 * order's delivery flag and products, and then fills in the time, device, user and remarks.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bean.util.PosHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemOrderThisRefundItemListBinding
import com.dramelio.recopos.databinding.ItemReportDetailsProductBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import java.util.Locale

open class TstAdapter : RecyclerView.Adapter<ViewHolder<ItemOrderThisRefundItemListBinding>>() {
        /**
         * Read only in onCreateViewHolder, so holders made before a change keep the old value.
         */
        var refundMode: Boolean = false

        val orders: MutableList<OrderDto> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemOrderThisRefundItemListBinding> {
            val binding: ItemOrderThisRefundItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_order_this_refund_item_list, parent, false)
            // The override runs the base binding first and then overwrites quantity, amount and
            // text colours.
            val adapter: ReportDetailsProductAdapter = object : ReportDetailsProductAdapter() {
                override fun bindProduct(binding: ItemReportDetailsProductBinding, item: Product, position: Int) {
                    super.bindProduct(binding, item, position)
                    // Example: compatRefundQuantity 1.5 shows as -1.50, and the amount is 1.5 ×
                    // finalPrice 4 = 6 passed to formatAmount with a leading minus.
                    binding.quantityText.text = String.format(Locale.getDefault(), "-%.2f", item.compatRefundQuantity)
                    binding.skuText.setTextColor(-0x29f3da)
                    binding.priceText.setTextColor(-0x29f3da)
                    binding.quantityText.setTextColor(-0x29f3da)
                    binding.unitText.setTextColor(-0x29f3da)
                    binding.amountText.setTextColor(-0x29f3da)
                    binding.amountText.text = String.format("-%s", PosHelper.formatAmount(item.compatRefundQuantity * item.finalPrice))
                }
            }
            // Set once per holder, not on each bind.
            adapter.expanded = refundMode
            binding.productList.adapter = adapter
            // With no item animator, setItems on a rebind redraws the nested list without change
            // animations.
            binding.productList.itemAnimator = null
            return ViewHolder<ItemOrderThisRefundItemListBinding>(binding)
        }

        // 渲染订单信息及其商品列表
        override fun onBindViewHolder(holder: ViewHolder<ItemOrderThisRefundItemListBinding>, position: Int) {
            val b = holder.binding
            val order = orders[position]
            val ctx: Context = holder.itemView.context
            // This cast relies on onCreateViewHolder having installed the nested adapter.
            val adapter = b.productList.adapter as ReportDetailsProductAdapter
            adapter.deliveryMode = order.isThirdTakeAwayOrder
            adapter.setItems(order.getProducts())

            b.createTimeText.setText(PosHelper.formatDateTime(order.createTime))

            // A null userName is printed as "null" by string concatenation.
            var userLabel = ctx.resources.getString(R.string.order_user_label) + ":" + order.userName
            b.deviceText.setText("POS:" + order.getDeviceName())
            b.userText.setText(userLabel)

            b.remarksText.setText(order.getRemarks())
            // TextUtils.isEmpty treats null and "" alike, so the remarks layout is hidden for
            // both.
            PosHelper.bindVisibility(b.remarksLayout, !TextUtils.isEmpty(order.getRemarks()))
        }

        override fun getItemCount(): Int {
            // The count follows orders, which callers fill directly.
            return orders.size
        }

    }
