package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemSemiFinishedProductMakingBinding
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto

import app.business.AppHelper
import app.ui.listener2.SemiFinishedMakingClickListener

/**
 * Rows are the same item by full equality and have the same contents by id.
 */
class SemiFinishedProductMakingDetailsAdapter :
    BaseListAdapter<SemiFinishedProductMakeRecordDto>(
        object : DiffUtil.ItemCallback<SemiFinishedProductMakeRecordDto>() {
            override fun areItemsTheSame(oldItem: SemiFinishedProductMakeRecordDto, newItem: SemiFinishedProductMakeRecordDto): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SemiFinishedProductMakeRecordDto, newItem: SemiFinishedProductMakeRecordDto): Boolean {
                return oldItem.id == newItem.id
            }
        }
    ) {

    val selectedFlags: MutableList<Boolean> = mutableListOf()

    // Starts at 0 but becomes -1 at the first resetSelection. Setting it moves the highlight: the
    // old row's flag is cleared and the new row's set, and both rows are redrawn.
    var selectedPosition: Int = 0
        set(value) {
            if (field in selectedFlags.indices) {
                selectedFlags[field] = false
                notifyItemChanged(field)
            }
            field = value
            if (value in selectedFlags.indices) {
                selectedFlags[value] = true
                notifyItemChanged(value)
            }
        }

    // Rebuilds the selection state for a new list, with nothing selected
    fun resetSelection(list: List<SemiFinishedProductMakeRecordDto>?) {
        selectedFlags.clear()
        // True only when the list is non-null and non-empty; otherwise selectedFlags stays empty.
        if (list?.isNullOrEmpty() == false) {
            selectedFlags.addAll(list.map { false })
        }
        // Set to -1 even when the list is empty.
        selectedPosition = -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ViewDataBinding>
        val binding = holder.binding as ItemSemiFinishedProductMakingBinding
        val record = getItem(position)
        binding.setRecord(record)
        // Flags follow the newest submitted list; a position bound before its diff completes may
        // have no flag yet and is drawn unselected.
        if (selectedFlags.getOrElse(position) { false }) {
            binding.apply {
                // A selected row gets the 666666 background with FFFFFF text, and an unselected
                // row gets FFFFFF with 333333. Both branches set both colours, so a recycled
                // holder never keeps the last row's look.
                this.rootFrame.setBackgroundColor(AppHelper.getColor(R.color.color_value_666666))
                this.tvName.setTextColor(AppHelper.getColor(R.color.color_value_FFFFFF))
            }
        } else {
            binding.apply {
                this.rootFrame.setBackgroundColor(AppHelper.getColor(R.color.color_value_FFFFFF))
                this.tvName.setTextColor(AppHelper.getColor(R.color.color_value_333333))
            }
        }
        // The listener captures the record and position as they were at bind time.
        binding.root.setOnClickListener(SemiFinishedMakingClickListener(this, holder, record, position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Creates the binding through its static factory, looked up by name
        val binding = ItemSemiFinishedProductMakingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSemiFinishedProductMakingBinding
        return ViewHolder(binding)
    }

    override fun submitList(list: MutableList<SemiFinishedProductMakeRecordDto>?) {
        // Flags are reset before the list is handed to the differ, so a new list always starts
        // with nothing selected.
        resetSelection(list)
        super.submitList(list)
    }

    override fun submitList(list: MutableList<SemiFinishedProductMakeRecordDto>?, commitCallback: Runnable?) {
        resetSelection(list)
        super.submitList(list, commitCallback)
    }
}
