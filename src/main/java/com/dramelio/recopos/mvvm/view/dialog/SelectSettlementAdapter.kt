/*
 * Shows a list of settlement entries, one ItemLossRecordResponsible row each, with the row text
 * taken from the entry's content. Taps on the text go to a SelectToggleListener that is given this
 * adapter and the row's holder, so it has access to checkedItems and the multiSelect and
 * showCheckbox flags.
 */
package com.dramelio.recopos.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.SelectToggleListener
import com.dramelio.recopos.databinding.ItemLossRecordResponsibleBinding
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder

class SelectSettlementAdapter<T: Any>(
    @JvmField val checkedItems: ObservableList<T> = ObservableArrayList(),
    @JvmField var multiSelect: Boolean = true,
    @JvmField var showCheckbox: Boolean = true
): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Callers fill this list directly, and the adapter has no setter, so after changing it they
     * must call a notify method.
     */
    @JvmField val items = mutableListOf<T>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val binding = holder.binding as ItemLossRecordResponsibleBinding
        // Every element must be a SettlementData whatever T is, or this cast fails when the row
        // binds.
        binding.textView.text = (items[position] as SettlementData).content
        binding.textView.setOnClickListener(SelectToggleListener(this, holder))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemLossRecordResponsibleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val owner = parent.findViewTreeLifecycleOwner()
        binding.lifecycleOwner = owner
        return ViewHolder(binding)
    }

}
