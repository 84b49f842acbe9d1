/*
 * Shows a list of strings as checkable text rows. The checked state is held in checkedItemList,
 * which every row binding receives at creation, so rows follow changes to that shared list. Clicks
 * go to SimpleCheckedTextViewClickListener together with this adapter and the row's holder.
 * singleChoice and keepOneChecked are public flags that nothing in this class reads.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemCheckedTextViewBinding
import app.ui.listener2.SimpleCheckedTextViewClickListener

class SimpleCheckedTextViewAdapter(
    val checkedItemList: ObservableList<String>,
    var singleChoice: Boolean,
    var keepOneChecked: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the caller; nothing here notifies the adapter when it changes, so the caller must.
     */
    val items: MutableList<String> = mutableListOf()

    /**
     * Defaults to a fresh empty checked list, with both singleChoice and keepOneChecked set to true.
     */
    constructor(checkedItemList: ObservableList<String> = ObservableArrayList<String>()) : this(checkedItemList, true, true)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCheckedTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        val holder = ViewHolder<ItemCheckedTextViewBinding>(binding)
        holder.binding.setItems(checkedItemList)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ViewHolder<ItemCheckedTextViewBinding>
        val binding = itemHolder.binding
        binding.setText(items[position])
        // The listener is replaced on each bind so it holds the holder that now shows this row.
        binding.checkedText.setOnClickListener(SimpleCheckedTextViewClickListener(this, itemHolder))
    }
}
