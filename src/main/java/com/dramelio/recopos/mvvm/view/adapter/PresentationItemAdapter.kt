/*
 * Shows StringTripleHolder items by handing each holder and its bind position to the data-binding
 * layout, which does the rendering. The diff callback treats firstValue plus firstInt as an item's
 * identity. Contents count as equal when firstValue, secondValue, thirdValue and secondInt all
 * match. So a changed firstInt makes a new item, while a changed secondInt only rebinds the
 * existing row.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.StringTripleHolder
import com.dramelio.recopos.databinding.ItemListPresentationBinding

class PresentationItemAdapter : BaseListAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as StringTripleHolder).firstValue == (newItem as StringTripleHolder).firstValue && oldItem.firstInt == newItem.firstInt
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as StringTripleHolder).firstValue == (newItem as StringTripleHolder).firstValue && oldItem.secondValue == newItem.secondValue && oldItem.thirdValue == newItem.thirdValue && oldItem.secondInt == newItem.secondInt
    }


}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ViewHolder(
            ItemListPresentationBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )!!
        )
        // The lifecycle owner lets LiveData used in the layout update the row.
        holder.binding.lifecycleOwner = ViewTreeLifecycleOwner.get(parent)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemListPresentationBinding>
        val getPresentation = getItem(position) as StringTripleHolder
        with(holder.binding) {
            presentation = getPresentation
            // rowIndex is the position at bind time; the layout receives it as a variable.
            rowIndex = position
        }
    }

    override fun submitList(list: MutableList<Any>?) {
        super.submitList(list)
    }
}
