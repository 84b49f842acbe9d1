/*
 * Binds the split-by-product order report. Each row shows one order's products, service discounts,
 * discount and reduce lines, taxes, service charges and tips, mostly in nested lists, followed by
 * the anti-settlement user, the close time and the amount without tips. setItems drops orders that
 * have no products and then fills channelSourceNames on the main thread, and bindItem passes that
 * map to every row. onBindingCreated must install the nested product adapter before bindItem runs,
 * because bindItem casts that adapter and reuses it.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemReportDetailOrderSplitByProductBinding
import com.dramelio.recopos.mvvm.model.bean.Tip
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum
import com.melvitix.tool.base.BaseRecyclerViewAdapter

import app.bean.util.PosHelper
import app.check.util.AppUtils


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.text.DecimalFormat

class ReportDetailsOrderSplitByProductAdapter : BaseRecyclerViewAdapter<Any, ViewDataBinding>()  {

    /**
     * Keyed by channelType and filled by a coroutine on the main thread that setItems() starts, so a
     * row bound before it runs may find no name yet.
     */
    val channelSourceNames: MutableMap<Int, LiveData<String>> = mutableMapOf()
    override fun getLayoutResId(): Int {
        return R.layout.item_report_detail_order_split_by_product
    }

    /**
     * Every row shares this formatter through the binding's format variable. With no fraction
     * digits, 12.6 prints as 13.
     */
    val integerFormat = DecimalFormat().apply {
        maximumFractionDigits = 0
    }

    /**
     * Sets up the product list once per binding. bindItem only refreshes its data and assumes the
     * adapter installed here is a ReportDetailsProductAdapter.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        (binding as ItemReportDetailOrderSplitByProductBinding).let { it ->
            it.rvProducts.let {
                it.adapter = ReportDetailsProductAdapter().apply {
                    this.expanded = true
                }
                it.itemAnimator = null
                it.isNestedScrollingEnabled = false
            }
            it.format = integerFormat
        }

    }

    override fun setItems(items: List<Any>?) {
        // The list must not be null and must hold only OrderDto. Orders whose products are null or
        // empty are removed before the base adapter stores the list, so positions refer to the
        // filtered list.
        val newLists = items!!.filterTo(ArrayList<Any>()) { !(it as OrderDto).products.isNullOrEmpty() }
        super.setItems(newLists)
        if (newLists != null) {
            // Entries are keyed by channelType, so orders on the same channel overwrite each
            // other's entry with the same name. Entries from earlier setItems calls are kept.
            GlobalScope.launch(Dispatchers.Main) {
                for (order in newLists) {
                    order as OrderDto
                    channelSourceNames[order.channelType] = MutableLiveData(SourceEnum.getSourceNameByChannelType(order.channelType))
                }
            }
        }
    }


    /**
     * Most optional sections set their visibility in both branches, because a recycled binding
     * would otherwise keep the previous order's sections.
     */
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as ItemReportDetailOrderSplitByProductBinding).let { it ->
            val data = item as OrderDto
            it.order = data
            val context = binding.root.context
            (it.rvProducts.adapter as ReportDetailsProductAdapter).let {
                it.expanded = true
                // deliveryMode follows the order's isThirdTakeAwayOrder flag on every bind,
                // because the nested adapter is reused across orders.
                it.deliveryMode = data.isThirdTakeAwayOrder
                it.setItems(data.products)
            }
            // 服务折扣
            if (AppUtils.isNotEmpty(data.serviceDiscounts)) {
                it.rvServiceDiscounts.itemAnimator = null
                it.rvServiceDiscounts.isNestedScrollingEnabled = false
                it.rvServiceDiscounts.visibility = View.VISIBLE
                // A new adapter is made on every bind with percent fixed at 100.0, the same full
                // value that is given to the tax, service charge and tip adapters below.
                it.rvServiceDiscounts.adapter= ReportDetailServiceDiscountAdapter().apply {
                    this.percent = 100.0
                    this.setData(data.serviceDiscounts)
                }

            } else {
                it.rvServiceDiscounts.visibility = View.GONE
            }
            val discountZK= data.discountZK
            val discount = if (data.discounts != null) data.discounts!!.firstOrNull() else null
            // When discountZK is nonzero, the order must have a first entry in discounts. That
            // entry's value is shown as the percent and its price is negated: value 10 and price
            // 5.0 give Discount(10%) and minus 5.0 formatted.
            if (discountZK != 0) { //需要取出折扣信息  显示折扣比例和价格
                it.tvDiscountName.text = "${context.resources.getString(R.string.Discount)}(${discount!!.value}%)"
                it.tvDiscountPrice.text = "-${PosHelper.formatPrice(discount.price)}"
                it.layoutDiscount.visibility = View.VISIBLE
            } else {
                it.layoutDiscount.visibility = View.GONE
            }

            // This row shows only for a positive discountJM, and it also needs that first discount
            // entry.
            if (data.discountJM > 0) {
                it.tvReduceName.text = context.resources.getString(R.string.Reduce)
                it.tvReducePrice.text = "-${PosHelper.formatPrice(discount!!.price)}"
                it.layoutReduce.visibility = View.VISIBLE
            } else {
                it.layoutReduce.visibility = View.GONE
            }

            // 税费

            if (data.taxes != null && data.taxes!!.size > 0) {
                // A null or empty tax list hides the list. Otherwise a fresh layout manager and
                // adapter replace whatever the recycled row had.
                it.rvTaxes.layoutManager = LinearLayoutManager(context)
                it.rvTaxes.isNestedScrollingEnabled = false
                val adapter = ReportDetailsTaxAdapter(context)
                it.rvTaxes.adapter = adapter
                it.rvTaxes.itemAnimator = null
                it.rvTaxes.isNestedScrollingEnabled = false
                adapter.percentBase = 100.0
                adapter.setItems(data.taxes)
                it.rvTaxes.visibility = View.VISIBLE
            } else {
                it.rvTaxes.visibility = View.GONE
            }

            // 服务费
            if (data.serviceChargeResults != null && data.serviceChargeResults!!.size > 0) {
                // Follows the same pattern as taxes: a fresh adapter on each bind, and the list is
                // hidden when there are no service charge results.
                it.rvServiceCharges.layoutManager = LinearLayoutManager(context)
                it.rvServiceCharges.isNestedScrollingEnabled = false
                val adapter = ReportDetailsServiceChargeAdapter(context)
                it.rvServiceCharges.adapter = adapter
                it.rvServiceCharges.itemAnimator = null
                it.rvServiceCharges.isNestedScrollingEnabled = false

                adapter.percentBase = 100.0
                adapter.setItems(data.serviceChargeResults)
                it.rvServiceCharges.visibility = View.VISIBLE
            } else {
                it.rvServiceCharges.visibility = View.GONE
            }
            //小费
            if (AppUtils.isNotEmpty(data.orderTips)) {
                // Tips with orderTipType 1 are left out. If only those exist, the tip list is
                // hidden as if the order had no tips.
                val tips = data.orderTips.filterTo(ArrayList<Tip>()) { it.orderTipType != 1 }
                if (AppUtils.isNotEmpty(tips)) {
                    it.rvTips.layoutManager = LinearLayoutManager(context)
                    it.rvTips.isNestedScrollingEnabled = false
                    val adapter = ReportDetailsTipAdapter(context)
                    it.rvTips.adapter = adapter
                    it.rvTips.itemAnimator = null
                    it.rvTips.isNestedScrollingEnabled = false
                    adapter.percentBase = 100.0

                    adapter.setItems(data.orderTips.filterTo(ArrayList<Tip>()) { it.orderTipType != 1 })
                    it.rvTips.visibility = View.VISIBLE
                } else {
                    it.rvTips.visibility = View.GONE
                }
            } else {
                it.rvTips.visibility = View.GONE
            }

            it.tvCloseTime.text = PosHelper.formatDateTime(data.closeTime)
            if (data.antiSettlements != null && data.antiSettlements!!.size > 0) {
                // Only the last anti-settlement entry is used, and a blank user name gives empty
                // text.
                val anti = data.antiSettlements!![data.antiSettlements!!.size - 1]
                it.tvAntiSettlementUser.text = if (AppUtils.isNotEmpty(anti.userName)) {
                    context.resources.getString(R.string.NickName) + ":" + anti.userName
                } else {
                    ""
                }
            }

            // Only payments with isTips 1 are summed here, and the sum is taken off settlementSum.
            // For example, settlementSum 50.0 with a 5.0 tip payment shows 45.0, and null payments
            // count as 0.0.
            val payAmount = data.payments?.filter { it.isTips == 1 }?.sumOf { it.value } ?: 0.0
            it.tvAmount.text = context.resources.getString(R.string.ChargeTips) + PosHelper.formatPrice(data.settlementSum - payAmount)
            // The close-time row shows only when closeTime is not 0.
            PosHelper.bindVisibility(it.layoutCloseTime, data.closeTime != 0L)

            // The whole shared map goes to the row so the layout can look up the name for its
            // order's channelType.
            it.sourceNameMap = channelSourceNames
        }
    }
}
