/*
 * Shows one row per order in a split-by-percent report: the close time, the user name from the
 * order's last payment, the split name, and the amount paid without tips. Rows are matched by
 * order id. A row is rebound only when its id or updateTime differs, so a change to any other
 * field shows only if updateTime also changes.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemReportDetailOrderSplitByPercentBinding
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

import app.business.AppHelper
import app.bean.util.PosHelper


class ReportDetailsOrderSplitByPercentAdapter : BaseListAdapter<OrderDto>(object :
    DiffUtil.ItemCallback<OrderDto>() {
    override fun areItemsTheSame(oldItem: OrderDto, newItem: OrderDto): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OrderDto, newItem: OrderDto): Boolean =
        oldItem.id == newItem.id && oldItem.updateTime == newItem.updateTime
}) {
    // The binding is inflated with attachToRoot false, because the RecyclerView attaches the row
    // view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemReportDetailOrderSplitByPercentBinding> {
        // 通过反射调用绑定类的静态创建方法
        val binding = ItemReportDetailOrderSplitByPercentBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemReportDetailOrderSplitByPercentBinding

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemReportDetailOrderSplitByPercentBinding>
        val item = getItem(position as Int)
        (holder.binding as ItemReportDetailOrderSplitByPercentBinding).tvCloseTime.text = PosHelper.formatDateTime(item.closeTime)
        (holder.binding as ItemReportDetailOrderSplitByPercentBinding).tvUserName.text = AppHelper.getStringById(R.string.NickName) + " : " + item.payments.lastOrNull()?.userName.orEmpty()
        (holder.binding as ItemReportDetailOrderSplitByPercentBinding).tvSplitName.text = AppHelper.getStringById(R.string.SplitTitle) + " " + item.splitName
        // Sums the values of payments whose isTips is not 1, and a null payments list gives 0.0.
        // For example, payments of 30.0 (isTips 0) and 4.0 (isTips 1) give the label followed by
        // 30.0 formatted.
        val payAmount = AppHelper.getStringById(R.string.ChargeTips) +
                PosHelper.formatPrice(item.payments?.filter { it.isTips != 1 }?.sumOf { it.value } ?: 0.0)

        (holder.binding as ItemReportDetailOrderSplitByPercentBinding).tvAmount.text = payAmount
    }
}
