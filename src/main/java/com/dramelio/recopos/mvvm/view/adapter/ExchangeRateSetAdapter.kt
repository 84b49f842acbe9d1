/*
 * Shows a list of exchange rates, each row bound to its Rate with an editable numeric input. The
 * input starts from the item's rate, or 0.0 when the rate is empty. A RateChangeListener on each
 * row gets the Rate and its view holder, so typed changes go back to that item.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.RateChangeListener
import com.dramelio.recopos.databinding.ItemExchangeRateEditBinding
import com.dramelio.recopos.mvvm.model.bean.Rate

import app.check.util.AppUtils
/**
 * Contents count as the same only when the items are equal and their name and rate also match.
 */
class ExchangeRateSetAdapter : BaseListAdapter<Rate>(object : DiffUtil.ItemCallback<Rate>() {
    override fun areContentsTheSame(oldItem: Rate, newItem: Rate): Boolean {
        return oldItem == newItem && oldItem.name == newItem.name && oldItem.rate == newItem.rate
    }

    override fun areItemsTheSame(oldItem: Rate, newItem: Rate): Boolean {
        return oldItem == newItem
    }
}) {

    // Passes the list straight to ListAdapter.submitList, which diffs it against the current list
    // using the callback above.
    fun submitRates(list: List<Rate>) {
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder<*>

        val item = getItem(position) as Rate


        val binding: ItemExchangeRateEditBinding = viewHolder.binding as ItemExchangeRateEditBinding
        binding.rate = item

        // The rate text is written only when it passes isNotEmpty, which is what the
        // !! relies on; otherwise the input is cleared.
        if (AppUtils.isNotEmpty(item.rate)) {
            binding.rateInput.mxValue = item.rate!!
        } else {
            // An empty rate leaves the input at 0.0 rather than keeping the value from the row
            // this view was last used for.
            binding.rateInput.mxValue = 0.0
        }

        // The listener is set after mxValue is assigned and gets both the item and its holder.
        binding.rateInput.apply {
            setTextChangedListener(RateChangeListener(item, viewHolder))
        }

    }

    // Inflates the rate row by calling the binding's static inflate method by reflection, without
    // attaching it to the parent.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemExchangeRateEditBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemExchangeRateEditBinding
        )
    }


}
