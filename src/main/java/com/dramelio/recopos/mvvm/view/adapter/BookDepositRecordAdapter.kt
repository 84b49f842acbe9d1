/*
 * Displays Payment records in a RecyclerView, one ItemBookDepositPaymentRecordBinding row per
 * payment. Rows are inflated through the binding class's static inflate method. Each bind only
 * hands the payment at that position to the row binding, and the layout fills the views from it.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dramelio.recopos.databinding.ItemBookDepositPaymentRecordBinding
import com.dramelio.recopos.mvvm.model.bean.order.Payment

class BookDepositRecordAdapter : BaseListAdapter<Payment>(
    object : DiffUtil.ItemCallback<Payment>() {
        /**
         * Identity rests on Payment.equals, so whatever equals compares decides whether DiffUtil
         * keeps a row in place or removes and inserts it.
         */
        override fun areItemsTheSame(oldItem: Payment, newItem: Payment): Boolean =
            oldItem == newItem

        /**
         * DiffUtil asks this only for pairs already judged the same item. The row is rebound when
         * id, value, type or currencyType differs.
         */
        override fun areContentsTheSame(oldItem: Payment, newItem: Payment): Boolean =
            oldItem.id == newItem.id && oldItem.value == newItem.value && oldItem.type == newItem.type && oldItem.currencyType == newItem.currencyType
    }
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come from onCreateViewHolder below, so the cast holds for them; any other holder
        // type would throw ClassCastException here.
        holder as ViewHolder<*>
        val item = getItem(position)
        (holder.binding as ItemBookDepositPaymentRecordBinding).setPayment(item)
    }

    // Calls the static "inflate" on the binding class reflectively. Passing false leaves the row
    // unattached, because RecyclerView adds it to the parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        // 主动获取VH holder的界面
        val binding = ItemBookDepositPaymentRecordBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            .invoke(null, LayoutInflater.from(parent.context), parent, false)

        val viewHolder = ViewHolder(binding as ItemBookDepositPaymentRecordBinding)
        return viewHolder
    }
}
