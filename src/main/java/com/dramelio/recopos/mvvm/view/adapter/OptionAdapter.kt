/*
 * Shows a list of option rows whose checked state lives in one observable list shared by every
 * row's binding. Callers load items with `setData`, which also clears that checked list. Each bind
 * sets the row's option, then lets the item customise the row through `OptionItem.onBinding`, then
 * attaches `OptionAdapterClickListener`.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.OptionAdapterClickListener
import com.dramelio.recopos.databinding.ItemBaseOptionBinding

class OptionAdapter<T : OptionAdapter.OptionItem>(
    @JvmField val checkedItemList : ObservableList<T> = ObservableArrayList(),
    var clickable : Boolean = true,
    var selectable : Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val items = ArrayList<T>()

    var itemClickListener : ItemClickListener<T>? = null

    fun setData(data : List<T>) {
        this.items.clear()
        this.items.addAll(data)

        // Clears old selections so none refer to items no longer shown. `notifyDataSetChanged`
        // then rebinds every row.
        checkedItemList.clear()
        notifyDataSetChanged()
    }

    interface OptionItem {
        /**
         * Called after the binding receives the item, so an item can override what the layout set.
         */
        fun onBinding(holder : ViewHolder<ItemBaseOptionBinding>)
    }

    open class ItemClickListener<T : OptionItem> {
        open fun onItemClick(option: T) {
            throw NullPointerException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBaseOptionBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemBaseOptionBinding
        // Lets LiveData in the layout update the row. A parent without a view-tree lifecycle owner
        // yields null here.
        binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return ViewHolder(binding).apply {
            // The cast is unchecked but holds because T is bounded by `OptionItem`.
            binding.setOptions(checkedItemList as ObservableList<OptionItem>)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemBaseOptionBinding>
        val binding = holder.binding
        val item = items[position]
        binding.setSelectedOption(item)
        item.onBinding(holder)
        binding.checkedText.setOnClickListener(OptionAdapterClickListener(this,holder))
    }
}
