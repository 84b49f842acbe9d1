/*
 * Shows serial port messages as numbered rows. Each message's text is drawn in one of two colours,
 * depending on whether isSuccess reports success.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemSerialPortLogBinding

import app.business.AppHelper
import app.model.sync.command.SerialMessage

class SerialPortLogListAdapter : BaseListAdapter<SerialMessage>(
    diffUtil = object : DiffUtil.ItemCallback<SerialMessage>() {
        override fun areItemsTheSame(oldItem: SerialMessage, newItem: SerialMessage): Boolean {
            // Only the same object counts as the same row, so a new SerialMessage with the same
            // text is treated as a different item.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: SerialMessage, newItem: SerialMessage): Boolean {
            // The row displays only the message text, so a change in that text is the only change
            // that triggers a rebind.
            return oldItem.message == newItem.message
        }
    }
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ViewDataBinding>
        val binding = holder.binding as ItemSerialPortLogBinding
        val item = getItem(position)
        // Rows are numbered from one: position 0 shows "1" and position 4 shows "5".
        binding.tvMessage.text = "${position.plus(1)}"
        // tvTime holds the message text, and tvMessage holds the row number.
        binding.tvTime.text = item.message
        // The colour is chosen on every bind, so a recycled row does not keep the previous
        // message's colour.
        if (item.isSuccess()) {
            binding.tvTime.setTextColor(AppHelper.getColor(R.color.color_value_17C073))
        } else {
            binding.tvTime.setTextColor(AppHelper.getColor(R.color.color_value_FF4F40))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Creates the binding through its static factory, looked up by name
        val binding = ItemSerialPortLogBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemSerialPortLogBinding
        return ViewHolder(binding)
    }
}
