/*
 * Shows split-bill products as editable rows, each bound to one SplitOrderSingleProductInfo. As
 * with the percentage rows, submitList resets selectedStates to one false flag per row, and each
 * bind sets background, validation state and listeners. Text watchers are kept in a WeakHashMap
 * keyed by holder. Each bind detaches the old watcher, writes the item's text and only then
 * attaches the new one, so the text the code writes never reaches a watcher.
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
import com.dramelio.recopos.databinding.ItemSplitBillByProductBinding
import com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo

import app.business.AppHelper
import app.ui.listener2.SplitBillByProductClickListener
import app.ui.listener2.SplitProductWatcher

import java.util.WeakHashMap

class SplitBillByProductAdapter : BaseListAdapter<SplitOrderSingleProductInfo>(object : DiffUtil.ItemCallback<SplitOrderSingleProductInfo>() {
    override fun areItemsTheSame(oldItem: SplitOrderSingleProductInfo, newItem: SplitOrderSingleProductInfo): Boolean = oldItem == newItem
    /**
     * Always false, so every item that survives a diff counts as changed and its row is bound
     * again on each submitList.
     */
    override fun areContentsTheSame(
        oldItem: SplitOrderSingleProductInfo, newItem: SplitOrderSingleProductInfo
    ): Boolean = false
}) {
    // One flag per row in list order, rebuilt by submitList; a bind reads it by adapterPosition.
    val selectedStates = ArrayList<Boolean>()
    var selectedPosition = -1
    var showValidation = false
    // Weak keys let a holder that is no longer referenced drop out of the map together with its
    // watcher.
    private val productWatchers = WeakHashMap<RecyclerView.ViewHolder, TextWatcher>()
    var onProductInput: ((currentListSize: Int, view: FrameLayout, foreground: View?, endLabel: TextView?, text: String) -> Unit)? = null

    override fun submitList(list: List<SplitOrderSingleProductInfo>?) {
        super.submitList(list)
        selectedStates.clear()
        selectedPosition = -1
        // A null or empty list leaves no flags; two products give [false, false].
        if (list != null && list.isNotEmpty()) {
            selectedStates.addAll(list.map { false })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemSplitBillByProductBinding> {
        return ViewHolder(ItemSplitBillByProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemSplitBillByProductBinding>
        val item = getItem(holder.adapterPosition)
        holder.binding.productInfo = item
        // Detaching first keeps a recycled row from feeding edits to the watcher of its earlier
        // item.
        productWatchers.remove(holder)?.let { holder.binding.productEditText.removeTextChangedListener(it) }
        // Runs while no watcher of this bind is attached, so filling in the name does not trigger
        // SplitProductWatcher.
        holder.binding.productEditText.setText(item.nameOrEmpty)
        holder.binding.productEditText.setOnClickListener(SplitBillByProductClickListener(this, holder, item))
        val productWatcher = SplitProductWatcher(this, holder)
        productWatchers[holder] = productWatcher
        holder.binding.productEditText.addTextChangedListener(productWatcher)

        // Here the selection background goes on the edit text itself rather than on a row layout.
        if (selectedStates[holder.adapterPosition]) {
            holder.binding.productEditText.setBackgroundResource(R.drawable.shape_tbl_row_background)
        } else {
            holder.binding.productEditText.setBackgroundResource(R.drawable.shape_tbl_row_background_unselected)
        }
        // A null or blank name gets the invalid foreground and a visible label, but only on a bind
        // made while showValidation is set; every other case clears both.
        if (showValidation) {
            if (item.name.isNullOrBlank()) {
                holder.binding.productFrameLayout.foreground = AppHelper.getDrawableById(R.drawable.shape_tbl_input_invalid_foreground)
                holder.binding.productTextView.visibility = View.VISIBLE
            } else {
                holder.binding.productFrameLayout.foreground = null
                holder.binding.productTextView.visibility = View.INVISIBLE
            }
        } else {
            holder.binding.productFrameLayout.foreground = null
            holder.binding.productTextView.visibility = View.INVISIBLE
        }
        // Consumed by this bind, so a later bind shows no validation unless the flag is set again.
        showValidation = false
    }
}
