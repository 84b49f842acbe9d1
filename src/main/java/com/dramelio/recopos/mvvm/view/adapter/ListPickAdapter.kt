/*
 * Shows a list of names and marks the selected ones in a second color. Selection is held in
 * selectedStates, one flag per row, which submitWithSelection fills before the list is submitted.
 * getSelectedIndices reads the selection back, and clicks go to a ListPickClickListener given this
 * adapter, the position, the holder and the name.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.ListPickClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemLossRecordResponsibleBinding
import org.jetbrains.anko.textColorResource

class ListPickAdapter(
    val multiSelect: Boolean,
    val allowEmpty: Boolean
) :
    BaseListAdapter<String>(ItemCallbackImp()) {

    /**
     * Passes false for both multiSelect and allowEmpty.
     */
    constructor() : this(false, false)

    val selectedStates = mutableListOf<Boolean>()
    /**
     * Starts at RecyclerView.NO_POSITION; submitWithSelection sets it to the highest selected
     * index in the new list.
     */
    var lastSelectedIndex: Int = RecyclerView.NO_POSITION

    /**
     * Returns flagged positions in ascending order; for example, flags [true, false, true] give
     * [0, 2].
     */
    fun getSelectedIndices(): List<Int> {
        val out = mutableListOf<Int>()
        selectedStates.forEachIndexed { idx, sel -> if (sel) out.add(idx) }
        return out
    }

    fun submitWithSelection(list: List<String>, selectedIndices: List<Int>?) {
        selectedStates.clear()
        if (!list.isNullOrEmpty()) {
            list.forEachIndexed { index, _ ->
                val selected = selectedIndices?.contains(index) == true
                selectedStates.add(selected)
                if (selected) lastSelectedIndex = index
            }
        }
        // Lists must come in through this method, since binding reads selectedStates for every
        // position. Every row is bound again once the list is in, as the diff sees no change in
        // the same names with another selection.
        submitList(list) { notifyItemRangeChanged(0, itemCount) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemLossRecordResponsibleBinding>
        val item = getItem(position)

        holder.binding.tvName.text = item

        holder.binding.tvName.setOnClickListener(
            ListPickClickListener(
                this@ListPickAdapter,
                position,
                holder,
                item
            )
        )

        if (selectedStates[position]) {
            holder.binding.tvName.textColorResource = R.color.color_f5553d
        } else {
            holder.binding.tvName.textColorResource = R.color.aphid
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder<ItemLossRecordResponsibleBinding>(
            ItemLossRecordResponsibleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private class ItemCallbackImp : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // Two equal names count as the same item and as unchanged.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
