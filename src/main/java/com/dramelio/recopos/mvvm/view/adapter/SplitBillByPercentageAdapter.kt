/*
 * Shows split-bill shares as editable rows, each tied to one SplitOrderByPercentageInfo.
 * submitList hands the list to the base adapter and rebuilds selectedStates as one false flag per
 * row, so nothing is selected. onBindViewHolder reads that flag to pick the row background. It
 * attaches a fresh click listener and percent text watcher, and it uses showValidation to flag
 * rows whose name is blank. showValidation is one-shot: each bind clears it after reading it, so
 * it affects only the next row bound after it is set.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemSplitBillByPercentageBinding
import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo

import app.business.AppHelper
import app.ui.listener2.SplitBillByPercentageClickListener
import app.ui.listener2.SplitPercentWatcher

class SplitBillByPercentageAdapter : BaseListAdapter<SplitOrderByPercentageInfo>(object : DiffUtil.ItemCallback<SplitOrderByPercentageInfo>() {
    /**
     * Rows are the same item only when the beans are equal, and their content counts as unchanged
     * when name and percent match, so a change to any other field does not rebind the row.
     */
    override fun areItemsTheSame(oldItem: SplitOrderByPercentageInfo, newItem: SplitOrderByPercentageInfo): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: SplitOrderByPercentageInfo, newItem: SplitOrderByPercentageInfo): Boolean = oldItem.name == newItem.name && oldItem.percent == newItem.percent
}) {
    // Indexed by adapter position, so its size must match the submitted list; onBindViewHolder
    // throws IndexOutOfBounds if a position has no flag.
    val selectedStates = ArrayList<Boolean>()
    // -1 means no row is selected; submitList resets it to -1.
    var selectedPosition = -1
    var showValidation = false
    var onPercentageInput: ((view: FrameLayout, foreground: View?, endLabel: TextView?, text: String) -> Unit)? = null

    override fun submitList(list: List<SplitOrderByPercentageInfo>?) {
        super.submitList(list)
        selectedStates.clear()
        selectedPosition = -1
        // A null or empty list leaves the flags empty; a list of three gives [false, false,
        // false].
        if (list != null && list.isNotEmpty()) {
            selectedStates.addAll(list.map { false })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemSplitBillByPercentageBinding> {
        return ViewHolder(ItemSplitBillByPercentageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemSplitBillByPercentageBinding>
        // The item and the selection flag are both looked up at adapterPosition, not at the
        // position argument.
        val item = getItem(holder.adapterPosition)
        holder.binding.percentageInfo = item
        holder.binding.percentEditText.setOnClickListener(SplitBillByPercentageClickListener(this, holder, item))
        // A row bound again, or recycled for another bill, drops the watcher of its earlier bind.
        (holder.binding.percentEditText.getTag(R.id.text_watcher_tag) as? TextWatcher)?.let { holder.binding.percentEditText.removeTextChangedListener(it) }
        // The tag holds the new watcher so the next bind of this view can find and detach it.
        holder.binding.percentEditText.setTag(R.id.text_watcher_tag, SplitPercentWatcher(item, this, holder).also { holder.binding.percentEditText.addTextChangedListener(it) })
        // The background goes on the whole row layout, chosen by this row's flag.
        if (selectedStates[holder.adapterPosition]) {
            holder.binding.percentRowLayout.setBackgroundResource(R.drawable.shape_tbl_row_background)
        } else {
            holder.binding.percentRowLayout.setBackgroundResource(R.drawable.shape_tbl_row_background_unselected)
        }
        // Validation checks only the name: a null or blank name gets the invalid foreground and a
        // visible label; any other row, or any bind without validation, clears both.
        if (showValidation) {
            if (item.name.isNullOrBlank()) {
                holder.binding.percentFrameLayout.foreground = AppHelper.getDrawableById(R.drawable.shape_tbl_input_invalid_foreground)
                holder.binding.percentTextView.visibility = View.VISIBLE
            } else {
                holder.binding.percentFrameLayout.foreground = null
                holder.binding.percentTextView.visibility = View.INVISIBLE
            }
        } else {
            holder.binding.percentFrameLayout.foreground = null
            holder.binding.percentTextView.visibility = View.INVISIBLE
        }
        // Clearing here means the flag must be set again before each bind that should show
        // validation.
        showValidation = false
    }
}
