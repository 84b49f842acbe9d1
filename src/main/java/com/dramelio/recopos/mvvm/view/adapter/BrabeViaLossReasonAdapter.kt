/*
 * Shows BrabeVia.Reason rows as loss-reason checkboxes, and DiffUtil decides which rows changed
 * when a new list is submitted. Each bind sets the row text and checks the box only if the row's
 * brabeVia appears in checkedReasons. It then gives the checkbox a BrabeViaCheckedListener built
 * from this adapter, the bound position and the item. checkedReasons and checkChangeListener are
 * public state set by callers. Assigning checkedReasons does not redraw anything, so only rows
 * bound afterwards show the new state.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.BrabeViaCheckedListener
import com.dramelio.recopos.databinding.ItemCheckBoxBtnLossReasonBinding
import com.dramelio.recopos.mvvm.model.bean.BrabeVia

/**
 * Shows loss reasons as checkboxes. A row is checked when its brabeVia text appears in
 * checkedReasons.
 */
class BrabeViaLossReasonAdapter: ListAdapter<BrabeVia.Reason, RecyclerView.ViewHolder>(itemCallback){

    /**
     * Matched by text with TextUtils.equals, so order and duplicates do not matter, and an empty
     * list leaves every row unchecked.
     */
    var checkedReasons: List<String> = ArrayList<String>()
    var checkChangeListener: LossReasonCheckListener? = null

    companion object {
        /**
         * Identity uses whatever equals Reason defines, while content comparison looks only at the
         * brabeVia text.
         */
        val itemCallback = object : DiffUtil.ItemCallback<BrabeVia.Reason>() {
            override fun areItemsTheSame(oldItem: BrabeVia.Reason, newItem: BrabeVia.Reason): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: BrabeVia.Reason, newItem: BrabeVia.Reason): Boolean {
                return oldItem.brabeVia == newItem.brabeVia
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemCheckBoxBtnLossReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val item = getItem(position)
        val binding = holder.binding as ItemCheckBoxBtnLossReasonBinding
        binding.text = item.brabeVia
        // Example: with checkedReasons ["Broken","Expired"] and a row reading "Expired", the
        // filter returns one match, so the box is checked; a row reading "Late" gets an empty
        // result and stays unchecked.
        val selected = checkedReasons.filter { TextUtils.equals(it, item.brabeVia) }
        // Detach the listener while restoring the checked state so it does not fire
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = selected.isNotEmpty()
        // The position is captured at bind time rather than read when the box is toggled.
        binding.checkBox.setOnCheckedChangeListener(
            BrabeViaCheckedListener(this, position, item)
        )
    }

    fun setOnCheckChangeListener(listener: LossReasonCheckListener) {
        this.checkChangeListener = listener
    }

    /**
     * A fun interface, so callers can pass a lambda to setOnCheckChangeListener.
     */
    fun interface LossReasonCheckListener {
        fun onCheckChanged(checked: Boolean,position: Int,item: BrabeVia.Reason,checkedReasons: List<String>)
    }
}
