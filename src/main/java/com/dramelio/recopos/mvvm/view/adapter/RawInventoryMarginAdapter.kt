/*
 * Shows editable raw-inventory rows from the plain marginItems list. The adapter never calls a
 * notify method for that list, so callers must notify it after changing the list. Each bound row
 * receives its MarginData and the shared checkedItemList. Taps on checkedView go to a
 * RawInventoryMarginClickListener built from this adapter and the holder. singleChoice and
 * keepOneChecked are only stored here; nothing in this class reads them.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.RawInventoryMarginClickListener
import com.dramelio.recopos.databinding.ItemSettingRawInventroyEditBinding

class RawInventoryMarginAdapter(
    val checkedItemList: ObservableList<MarginData> = ObservableArrayList(),
    var singleChoice: Boolean = true,
    var keepOneChecked: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * count is a MutableLiveData so that data binding can follow edits to it, which relies on the
     * lifecycle owner set in onCreateViewHolder.
     */
    data class MarginData(
        val commodityId: String,
        val unitId: String,
        val name: String,
        var count: MutableLiveData<String>
    )

    val marginItems = mutableListOf<MarginData>()

    override fun getItemCount(): Int {
        return marginItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val binding = holder.binding as ItemSettingRawInventroyEditBinding
        binding.item = marginItems[position]
        // Every row gets the same list instance, so one change to it is visible to all bound rows.
        binding.items = checkedItemList
        // The listener receives the holder itself rather than a fixed position.
        binding.checkedView.setOnClickListener(
            RawInventoryMarginClickListener(this, holder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemSettingRawInventroyEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .also { it.lifecycleOwner = parent.findViewTreeLifecycleOwner() }
        )
    }
}
