/*
 * Binds each ReportOrderInfo into an item_report row of the sales report list. setItems first
 * caches one source-name LiveData per channelSourceFlag in a map, then passes the list to the base
 * adapter. onBindingCreated hands that same map to every row binding. bindItem then fills the
 * row's cells. It stripes the background, picks the table label, formats date and time, and
 * chooses the amount and payment names by the order type.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemReportBinding
import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum
import com.melvitix.tool.base.BaseRecyclerViewAdapter
import app.bean.util.PosHelper
import app.business.AppHelper
import app.ui.listener2.ReportItemClickListener
import app.util.DateUtils
import java.util.ArrayList

class ReportAdapter : BaseRecyclerViewAdapter<ReportOrderInfo, ItemReportBinding>() {

    /**
     * Keyed by channelSourceFlag and shared by all row bindings, so entries added by a later
     * setItems are also visible to rows that were created earlier.
     */
    val sourceNameLiveData = mutableMapOf<Int, LiveData<String>>()

    override fun getLayoutResId(): Int {
        return R.layout.item_report
    }

    override fun onBindingCreated(binding: ItemReportBinding) {
        binding.setSourceNameLiveData(sourceNameLiveData)
    }

    override fun setItems(lists: MutableList<ReportOrderInfo?>) {
        lists.forEach { item->
            if (item != null) {
                // Only flags without an entry get one, so repeated setItems calls keep the
                // existing LiveData objects; null items are skipped here but still reach the base
                // class.
                if (sourceNameLiveData[item.channelSourceFlag]==null){
                    sourceNameLiveData[item.channelSourceFlag] = MutableLiveData(
                        SourceEnum.getFlagSourceNames(item.channelSourceFlag)
                    )
                }
            }
        }
        super.setItems(lists)
    }

    override fun bindItem(binding: ItemReportBinding, item: ReportOrderInfo, position: Int) {
        // Odd positions (1, 3, 5…) get the alternate colour and even ones white, which gives
        // striped rows.
        if (position % 2 > 0) {
            binding.layoutRow.setBackgroundResource(R.color.alternate_background_report)
        } else {
            binding.layoutRow.setBackgroundResource(R.color.white)
        }
        binding.tvOrderNumber.text = item.orderNumber
        binding.setOrderInfo(item)
        // Falls back to orderTable when tableName is null or empty.
        if (TextUtils.isEmpty(item.tableName)) {
            binding.tvTable.text = item.orderTable
        } else {
            binding.tvTable.text = item.tableName
        }
        binding.tvDate.text = DateUtils.formatDate(item.createTime, "dd-MM-yyyy")
        binding.tvTime.text = DateUtils.formatDate(item.createTime, "HH:mm:ss")
        // orderType 1 shows refundSum and the order's own payments. For other order types, type 0
        // or 5 uses settlementSum and the order's payments, and any other type uses the table-wide
        // sum and table payment list.
        if (item.orderType ==1){
            binding.tvAmount.text = PosHelper.formatAmount(item.refundSum,false)
            binding.tvPayment.text = joinPaymentRealNames(item.getPaymentsList())
        }else {
            binding.tvAmount.text = PosHelper.formatPrice(
                if (item.type != 0 && item.type != 5) item.tableSettlementSum else item.settlementSum
            )
            binding.tvPayment.text = joinPaymentRealNames(if (item.type != 0 && item.type != 5)item.getTableTotalPaymentList() else item.getPaymentsList())
        }
        binding.tvOrderType.text = AppHelper.getOrderTypeName(binding.root.getContext(),item.orderType)
        binding.viewDetails.setOnClickListener(ReportItemClickListener(this,binding,item,position))
    }

    /**
     * Returns "" for a null list; otherwise names are deduplicated in first-seen order, e.g.
     * payments Cash, Card, Cash give "Cash,Card".
     */
    fun joinPaymentRealNames(paymentsList: List<Payment>?): String {
        return if (paymentsList == null){
            ""
        }else {
            val realNameList = ArrayList<String>()
            paymentsList.forEach {
                if (!realNameList.contains(it.realName)){
                    realNameList.add(it.realName)
                }
            }
            return TextUtils.join(",", realNameList.distinct())
        }
    }
}
