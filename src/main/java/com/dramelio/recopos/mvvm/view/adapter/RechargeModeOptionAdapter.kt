/*
 * Shows one option row per ModeOption, with T letting callers supply their own option type.
 * submitList swaps the whole list and redraws every row without diffing. At creation, each
 * holder's binding receives the single shared checkedItemList as its options, so selection state
 * lives in that one observable list. Clicks go to a RechargeModeOptionClickListener given the
 * adapter, holder, item and position. singleChoice, keepOneSelected and itemClickListener are
 * stored, but this class never reads them.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.RechargeModeOptionClickListener
import com.dramelio.recopos.databinding.ItemRechargeModeOptionBinding

class RechargeModeOptionAdapter<T : RechargeModeOptionAdapter.ModeOption>(
    val checkedItemList: ObservableList<T> = ObservableArrayList(),
    var singleChoice: Boolean = true,
    var keepOneSelected: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ModeOption {
        val itemText: String
    }

    /**
     * Takes the clicked view, the option and its position; nothing in this class invokes it.
     */
    var itemClickListener: ((View, T, position: Int) -> Unit)? = null

    val items = mutableListOf<T>()

    /** Replaces the rows with [list] and redraws them. */
    fun submitList(list: List<T>) {
        items.clear()
        // The elements are copied into items, so later changes to the caller's list do not show
        // here until submitList is called again.
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val binding = holder.binding as ItemRechargeModeOptionBinding
        val item = items[position]
        binding.item = item
        // The text is set directly from itemText, and the binding also receives the item.
        binding.checkedView.setText(item.itemText)
        binding.checkedView.setOnClickListener(RechargeModeOptionClickListener(this, holder, item, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemRechargeModeOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .also { it.lifecycleOwner = parent.findViewTreeLifecycleOwner() }
        ).apply {
            (this.binding as ItemRechargeModeOptionBinding).options = checkedItemList as ObservableList<ModeOption>
        }
    }

}
