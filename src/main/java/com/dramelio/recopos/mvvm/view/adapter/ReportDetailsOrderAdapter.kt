/*
 * Binds each OrderDto into a detailed report card with nested lists for refund orders, products,
 * taxes, charges, tips, discounts and split orders. setItems drops orders without products and
 * hands the rest to the base adapter. It then fills a channelType-to-source-name LiveData map on
 * the main thread, and bindOrder later gives that map to the binding. initBinding installs one
 * TstAdapter and one ReportDetailsProductAdapter per created row, and bindOrder reuses them by
 * casting them back. The tax, service-charge, tip, service-discount and split-order adapters are
 * instead rebuilt on every bind. Each amount section is shown or hidden according to whether its
 * data is present.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemReportDetailsOrderBinding
import com.dramelio.recopos.mvvm.model.bean.Tip
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.melvitix.tool.base.BaseRecyclerViewAdapter
import app.bean.util.PosHelper
import app.business.AppHelper
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import app.vip.model.OrderDtoKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.ArrayList

open class ReportDetailsOrderAdapter : BaseRecyclerViewAdapter<OrderDto, ItemReportDetailsOrderBinding>() {

    /**
     * Rounds to whole numbers with grouping, e.g. 1234.6 becomes "1,235" in a comma-grouping
     * locale; the layout receives it through setDecimalFormat.
     */
    val decimalFormat = DecimalFormat().apply {
        maximumFractionDigits = 0
    }

    val sourceNameLiveData = mutableMapOf<Int, LiveData<String>>()
    /**
     * Read when a row's binding is created (TstAdapter.refundMode) and again on every bind
     * (product adapter's expanded flag). A change therefore reaches the refund list only for rows
     * created afterwards.
     */
    var isRefundMode: Boolean = false
    override fun getLayoutResId(): Int {
        return R.layout.item_report_details_order
    }

    override fun onBindingCreated(binding: ItemReportDetailsOrderBinding) {
        initBinding(binding)
    }

    override fun setItems(lists: MutableList<OrderDto>?) {
        var datas: MutableList<OrderDto>? =null
        if (lists!=null) {
            // Orders whose products list is null or empty are removed; a null input list stays
            // null and is passed on as null.
            datas = lists.filter {
                !it.products.isNullOrEmpty()
            }.toMutableList()
        }
        super.setItems(datas)
        if (datas != null) {
            // Runs as a coroutine posted to the main dispatcher, so the map is filled after
            // setItems returns; each call replaces any existing entry for a channelType with a new
            // LiveData.
            GlobalScope.launch(Dispatchers.Main) {
                datas?.forEach {
                    sourceNameLiveData[it.channelType]=
                        MutableLiveData(
                            SourceEnum.getSourceNameByChannelType(it.channelType)
                        )
                }
            }
        }
    }

    override fun bindItem(binding: ItemReportDetailsOrderBinding, item: OrderDto, position: Int) {
        bindOrder(binding,item,position)
    }

    open fun initBinding(binding: ItemReportDetailsOrderBinding) {
        // Created once per row binding; bindOrder casts rvRefundOrders.adapter back to TstAdapter,
        // so this must have run before any bind.
        val tstAdapter = TstAdapter()
        tstAdapter.refundMode = isRefundMode
        binding.rvRefundOrders.setAdapter(
            tstAdapter
        )
        binding.rvProducts.adapter = ReportDetailsProductAdapter()
        // No item animations, and nested scrolling is off so the outer list handles scrolling for
        // this inner list.
        binding.rvProducts.itemAnimator = null
        binding.rvProducts.isNestedScrollingEnabled = false
        binding.setDecimalFormat(decimalFormat)
    }

    open fun bindOrder(binding: ItemReportDetailsOrderBinding, item: OrderDto, position: Int) {
        binding.setOrder(item)
        // Any exception from reading orderTakeawayDto is ignored so the rest of the card still
        // binds.
        try {
            binding.setOrderTakeawayDto(item.orderTakeawayDto)
        }catch (_: Exception){ }
        val context = binding.root.context
        val tstAdapter = binding.rvRefundOrders.adapter as TstAdapter
        // clear runs only after findColdOrders returns, so if the lookup throws, the refund list
        // keeps whatever orders the reused adapter held before.
        try {
            val coldOrders = OrderDtoKt.findColdOrders(item)
            tstAdapter.orders.clear()
            tstAdapter.orders.addAll(coldOrders)
            tstAdapter.notifyDataSetChanged()
        }catch (_: Exception){ }
        val productAdapter = (binding.rvProducts.getAdapter() as ReportDetailsProductAdapter).apply{
            expanded = isRefundMode
        }
        val products = item.products
        // Product rows switch to delivery mode for third-party takeaway orders.
        productAdapter.deliveryMode = item.isThirdTakeAwayOrder
        productAdapter.setItems(
            products
        )

        binding.tvCreateTime.text = PosHelper.formatDateTime(item.createTime)
        // channelType 7 shows the customer name followed by the to-go client label in parentheses;
        // other channels show userName.
        val orderSellerTx = context.resources.getString(R.string.seller_tx) + ":" +
                if(item.channelType == 7) { "${item.customerName}(${AppHelper.getStringById(R.string.tx_togo_client)})" }
                else { item.userName }
        binding.tvSeller.text = orderSellerTx
        val posTx = "POS" + ":" + item.deviceName
        // The POS line is left blank when deviceName is null or empty rather than showing "POS:".
        binding.tvPos.text = if (TextUtils.isEmpty(item.deviceName)) "" else posTx
        //服务折扣
        if (item.serviceDiscounts.isNotEmpty()) {
            binding.rvServiceDiscounts.itemAnimator = null
            binding.rvServiceDiscounts.isNestedScrollingEnabled = false
            binding.rvServiceDiscounts.adapter =   ReportDetailServiceDiscountAdapter().apply {
                setData(item.serviceDiscounts)
            }
        } else binding.rvServiceDiscounts.adapter = null
        //折扣
        val discount = item.discounts?.firstOrNull()
        if (item.discountZK != 0) {
            discount!!.apply {
                var discountTitle = context.resources.getString(R.string.discount) + "(${this.value}%)"
                binding.tvDiscountTitle.text = discountTitle
                binding.tvDiscount.text = "-" + PosHelper.formatAmount(this.price, false)
                binding.layoutDiscount.setVisibility(View.VISIBLE)
            }
        } else {
            binding.layoutDiscount.setVisibility(View.GONE)
        }
        // The free row prints the same first discount entry's price, prefixed with "-".
        if (item.discountJM > 0.0) {
            binding.tvFreeTitle.text = context.resources.getString(R.string.name_free)
            discount!!.apply {
                binding.tvFree.text = "-" + PosHelper.formatAmount(this.price, false)
            }
            binding.layoutFree.visibility = View.VISIBLE
        } else {
            binding.layoutFree.visibility = View.GONE
        }
        //滴滴优惠
        if (item.didiDiscount != null) {
            // Shown only when a Didi discount object is present, as its negated price.
            binding.tvDidiDiscount.text = "-" +
                PosHelper.formatAmount(item.didiDiscount!!.didiDiscountPrice, false)
            binding.layoutDidiDiscount.visibility = View.VISIBLE
        } else
            binding.layoutDidiDiscount.visibility = View.GONE

        // Taxes
        val adapterTax: ReportDetailsTaxAdapter
        // Taxes and, below, service charges each get a fresh LinearLayoutManager and adapter on
        // every bind, and are hidden when their list is null or empty.
        if (item.taxes != null && item.taxes!!.size > 0) {
            binding.rvTaxes.layoutManager = LinearLayoutManager(context)
            binding.rvTaxes.isNestedScrollingEnabled = false
            adapterTax = ReportDetailsTaxAdapter(context)
            binding.rvTaxes.adapter = adapterTax
            binding.rvTaxes.itemAnimator = null
            binding.rvTaxes.isNestedScrollingEnabled = false
            adapterTax.setItems(
                item.taxes
            )
            binding.rvTaxes.visibility = View.VISIBLE
        } else
            binding.rvTaxes.visibility = View.GONE

        // Service Charges
        val adapterService: ReportDetailsServiceChargeAdapter
        if (item.serviceChargeResults != null && item.serviceChargeResults!!.size > 0) {
            binding.rvServiceCharges.layoutManager = LinearLayoutManager(context)
            binding.rvServiceCharges.isNestedScrollingEnabled = false
            adapterService = ReportDetailsServiceChargeAdapter(context)
            binding.rvServiceCharges.adapter = adapterService
            binding.rvServiceCharges.itemAnimator = null
            binding.rvServiceCharges.isNestedScrollingEnabled = false
            adapterService.setItems(item.serviceChargeResults)
            binding.rvServiceCharges.visibility = View.VISIBLE
        } else
            binding.rvServiceCharges.visibility = View.GONE

        // tips
        if (item.orderTips.isNotEmpty()) {
            val oldOrderTips = item.orderTips
            val orderTips = ArrayList<Tip>()
            for (orderTip in oldOrderTips){
                if (orderTip.orderTipType != 1){
                    orderTips.add(orderTip)
                }
            }
            if (orderTips.isNotEmpty()) {
                binding.rvTips.layoutManager = LinearLayoutManager(context)
                binding.rvTips.isNestedScrollingEnabled = false
                val adapter = ReportDetailsTipAdapter(context)
                binding.rvTips.adapter = adapter
                binding.rvTips.itemAnimator = null
                binding.rvTips.isNestedScrollingEnabled = false
                val tipsList = item.orderTips.filter { it.orderTipType!=1 }
                adapter.setItems(tipsList)
                binding.rvTips.visibility = View.VISIBLE
            } else
                binding.rvTips.visibility = View.GONE
        } else
            binding.rvTips.visibility = View.GONE

        // A delivery fee row appears only for channel types 7, 8 and 9.
        if (item.channelType == 7 || item.channelType == 8 || item.channelType == 9) {
            binding.layoutDeliveryFee.visibility = View.VISIBLE
            binding.tvDeliveryFee.text = PosHelper.formatAmount(item.deliveryFee, false)
        } else binding.layoutDeliveryFee.visibility = View.GONE

        // Any nonzero rounding is shown, in green when positive and in red when negative, e.g.
        // -0.02 appears red.
        if (item.rounding != 0.0) {
            binding.tvRoundingTitle.text = context.resources.getString(R.string.text_rounding_settlement)
            val roundingDec = PosHelper.formatAmount(item.rounding, false)
            binding.tvRounding.text = roundingDec
            if (item.rounding > 0) binding.tvRounding.setTextColor(context.resources.getColor(R.color.text_green2))
            else binding.tvRounding.setTextColor(context.resources.getColor(R.color.text_red))
            binding.layoutRounding.visibility = View.VISIBLE
        } else
            binding.layoutRounding.visibility = View.GONE

        binding.tvCloseTime.text = PosHelper.formatDateTime(item.closeTime)
        // Only the last anti-settlement entry is shown; each line is blank when its user or device
        // name is empty.
        if (item.antiSettlements != null && item.antiSettlements.size > 0) {
            var antiSettlement = item.antiSettlements[item.antiSettlements.size - 1]
            binding.tvAntiSettlementUser.text =
                if (antiSettlement.userName.isNotEmpty()) context.resources.getString(R.string.anti_settlement_tx) +
                        ":" + antiSettlement.userName else ""
            binding.tvAntiSettlementPos.text =
                if (antiSettlement.deviceName.isNotEmpty()) "POS:" + antiSettlement.deviceName else ""
        } else {
            binding.tvAntiSettlementUser.text = ""
            binding.tvAntiSettlementPos.text = ""
        }
        // Payments flagged isTips == 1 are subtracted from settlementSum, e.g. 50.0 with tip
        // payments of 3.0 and 2.0 shows a total pay of 45.0.
        val totalTips by lazy { item.payments?.filter { it.isTips == 1 } }
        val totalPay = context.resources.getString(R.string.name_total_pay) + ":" + PosHelper.formatPrice(
            item.settlementSum -
                    if (totalTips.isNotEmpty()) {
                        var tipsTotal = 0.0
                        totalTips!!.forEach {
                            tipsTotal += it!!.value
                        }
                        tipsTotal
                    } else 0.0
        )
        binding.tvTotalPay.text = totalPay
        // The close-time row is visible only when closeTime is nonzero.
        PosHelper.bindVisibility(binding.layoutCloseTime, item.closeTime != 0L)

        binding.tvRemarks.text = item.remarks
        binding.setSourceNameLiveData(sourceNameLiveData)
        PosHelper.bindVisibility(binding.layoutRemarks, !TextUtils.isEmpty(item.remarks))

        // Split orders are loaded from cold data when tableCloseTime is positive, otherwise by the
        // regular query, then sorted by splitName before an adapter is chosen.
        if (item.splitOrderIds.isNotEmpty()) {
            val orders:MutableList<OrderDto> = if (item.tableCloseTime > 0L)
                GreenDaoUtil.queryOrderByIdsFromColdData(item.splitOrderIds)
            else GreenDaoUtil.queryOrderByIds(item.splitOrderIds)
            orders.sortWith { k, j ->  compareValues(k.splitName, j.splitName) }
            if (orders.isNotEmpty()) {
                var sa : RecyclerView.Adapter<*> = getOrderSplitAdapter(orders)
                binding.rvSplitOrders.adapter = sa;
                binding.rvSplitOrders.visibility = View.VISIBLE

            } else binding.rvSplitOrders.visibility = View.GONE
        } else
            binding.rvSplitOrders.visibility = View.GONE
    }
    /**
     * The first order's type decides the adapter. Type 3 uses the percent-split adapter fed
     * through submitList, and any other type uses the product-split adapter fed through setItems.
     * The caller passes only non-empty lists, as first() requires.
     */
    private fun getOrderSplitAdapter(orders: MutableList<OrderDto>): RecyclerView.Adapter<*> {
        return if (orders.first().type== 3) ReportDetailsOrderSplitByPercentAdapter().apply {
            this.submitList(orders)
        } else ReportDetailsOrderSplitByProductAdapter().apply {
            setItems(orders)
        }
    }
}
