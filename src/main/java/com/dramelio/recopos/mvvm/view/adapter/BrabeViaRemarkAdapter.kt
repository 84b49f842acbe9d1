/*
 * Shows BrabeVia.Reason rows as remark checkboxes using the ItemCheckBoxBtnBinding layout. It
 * matches rows to checked text exactly as the loss-reason adapter does. Unlike that adapter, its
 * checkedReasons is a MutableList, so callers can add or remove entries in place instead of
 * replacing the list. Each bind restores the checked state and then attaches a
 * BrabeViaRemarkCheckListener holding this adapter, the bound position and the item. Changing
 * checkedReasons does not notify the adapter, so rows already on screen keep their old state until
 * they are rebound.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.BrabeViaRemarkCheckListener
import com.dramelio.recopos.databinding.ItemCheckBoxBtnBinding
import com.dramelio.recopos.mvvm.model.bean.BrabeVia

class BrabeViaRemarkAdapter: ListAdapter<BrabeVia.Reason,RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Starts empty, so every row is unchecked until callers fill this list.
     */
    var checkedReasons: MutableList<String> = ArrayList()
    var checkChangeListener: RemarkCheckListener? = null

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<BrabeVia.Reason>() {
            override fun areItemsTheSame(oldItem: BrabeVia.Reason, newItem: BrabeVia.Reason): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: BrabeVia.Reason, newItem: BrabeVia.Reason): Boolean {
                // Only the displayed text is compared, so a Reason whose other fields change but
                // whose text stays the same is not redrawn.
                return oldItem.brabeVia == newItem.brabeVia
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemCheckBoxBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val item = getItem(position)
        val binding = holder.binding as ItemCheckBoxBtnBinding
        binding.text = item.brabeVia
        // A row is checked when at least one entry equals its brabeVia; duplicate entries still
        // give a single checked box.
        val selected = checkedReasons.filter { TextUtils.equals(it, item.brabeVia) }
        // Detach the listener while restoring the checked state so it does not fire
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = selected.isNotEmpty()
        binding.checkBox.setOnCheckedChangeListener(
            BrabeViaRemarkCheckListener(this, position, item)
        )
    }

    fun setOnCheckChangeListener(listener: RemarkCheckListener) {
        this.checkChangeListener = listener
    }

    /**
     * Callers can register either a lambda or an implementation through setOnCheckChangeListener.
     */
    fun interface RemarkCheckListener {
        fun onCheckChanged(checked: Boolean,position: Int,item: BrabeVia.Reason,checkedReasons: List<String>)
    }
}
