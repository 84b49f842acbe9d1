/*
 * Shows takeaway entries through a `ListAdapter`, which diffs each submitted list against the
 * previous one with `COMPARATOR`. Rows bind only the `Takeaway` item. Each row's listener is set
 * to null once, when the row is created.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemOrderSettlementTakeawayBinding
import com.dramelio.recopos.mvvm.model.bean.Takeaway

class OrderSettlementTakeawayAdapter protected constructor(): ListAdapter<Takeaway, RecyclerView.ViewHolder>(COMPARATOR) {

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<Takeaway>() {
            // Entries match only when they are the same instance. An equal object in a new list is
            // treated as removed and inserted, not as updated in place.
            override fun areItemsTheSame(oldItem: Takeaway, newItem: Takeaway): Boolean = oldItem === newItem
            override fun areContentsTheSame(oldItem: Takeaway, newItem: Takeaway): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflated = ItemOrderSettlementTakeawayBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemOrderSettlementTakeawayBinding
        return ViewHolder(inflated).apply {
            // Runs once per created row, not per bind, so the listener variable stays null for the
            // row's whole life.
            binding.setListener(null)
            binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemOrderSettlementTakeawayBinding>
        val binding = holder.binding
        // Reads from the list most recently submitted to the `ListAdapter`.
        val item = getItem(position)
        binding.setTakeaway(item)
    }
}
