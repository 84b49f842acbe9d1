/*
 * Shows remark strings as tappable labels. DiffUtil compares plain string equality, so duplicate
 * labels share one identity. Each bind writes the text and gives the label a
 * RemarkLabelClickListener holding this adapter, the bound position and the label. deleteListener
 * is the callback that callers register through setOnDeleteListener.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.RemarkLabelClickListener
import com.dramelio.recopos.databinding.ItemDelectableLabelBinding

class RemarkLabelAdapter: ListAdapter<String,RecyclerView.ViewHolder>(itemCallback) {

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                // Because identity and contents both use equality, an edited label appears as a
                // removal plus an insertion and never as an in-place change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * Null until setOnDeleteListener is called.
     */
    var deleteListener: DeleteListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemDelectableLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val item = getItem(position)
        val itemDelectableLabelBinding = holder.binding as ItemDelectableLabelBinding
        itemDelectableLabelBinding.label.text = item
        // The position and text are captured when the row is bound.
        itemDelectableLabelBinding.label.setOnClickListener(
            RemarkLabelClickListener(this, position, item)
        )
    }

    fun setOnDeleteListener(listener: DeleteListener) {
        this.deleteListener = listener
    }

    /**
     * A fun interface, so a lambda can be passed as the delete callback.
     */
    fun interface DeleteListener {
        fun onDelete(position: Int,label: String)
    }
}
