/*
 * Lists the order sources of a daily settlement. Each OrderSource is bound together with the
 * adapter's selectable flag, and a divider appears under every row except the last. It extends
 * ListAdapter directly, with one diff callback held in the companion object.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dramelio.recopos.databinding.ItemSettingDailySettlementOrderSourceBinding
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource

import app.bean.util.PosHelper

class SettingDailySettlementDetailsOrderSourceAdapter(
    var selectable: Boolean = false
) : ListAdapter<OrderSource, RecyclerView.ViewHolder>(itemCallback) {

    companion object {
        /**
         * A single callback instance is shared by every adapter of this class.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<OrderSource>() {
            override fun areItemsTheSame(
                oldItem: OrderSource,
                newItem: OrderSource
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OrderSource,
                newItem: OrderSource
            ): Boolean {
                // A row is rebound only when its type, count or value differs.
                return oldItem.type == newItem.type
                        && oldItem.count == newItem.count
                        && oldItem.value == newItem.value
            }

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder<*>) {
            val binding = this.binding as ItemSettingDailySettlementOrderSourceBinding
            val item = getItem(position)
            // The divider is hidden under the last row
            PosHelper.bindVisibility(binding.dividerView, position != itemCount - 1)
            binding.orderSource = item
            // selectable is read again on every bind, so rows bound after a change show the new
            // value.
            binding.negative = selectable
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Creates the binding through its static factory, looked up by name
        val binding = ItemSettingDailySettlementOrderSourceBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSettingDailySettlementOrderSourceBinding
        return ViewHolder(binding)
    }

}
