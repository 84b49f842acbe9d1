/*
 * Shows materials as selectable tiles, each with its name and its stock quantity with unit.
 * Selection lives in selectedFlags, one entry per row. Both submitList overloads reset the flags
 * to all false before handing the list on, so their count matches the latest list. Clicks go to a
 * MaterialInStorageClickListener given this adapter, the holder, the item and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemInStorageTopRvBinding
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter.MaterialItem
import app.ui.listener2.MaterialInStorageClickListener
import org.jetbrains.anko.textColorResource

class InStorageTopRvAdapter : BaseListAdapter<MaterialItem>(ItemCallbackImp()) {

    val selectedFlags = mutableListOf<Boolean>()
    var selectedIndex = 0
    /**
     * Key passed to getQuantityInStock; when it is null, an empty string is passed instead.
     */
    var quantityKey: String? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemInStorageTopRvBinding>
        val item = getItem(position)
        // Names over 26 characters are cut to 23 plus "...", so a 30-character name shows as 26
        // characters, while a name of exactly 26 stays whole.
        holder.binding.tvMainMaterial.text =
            "${if (item.name.length > 26) item.name.substring(0, 23) + "..." else item.name}" +
                "\n${item.getQuantityInStock(quantityKey?:"")}${item.unit}"

        // The bounds check makes a row with no flag show as unselected instead of throwing.
        if (position in selectedFlags.indices && selectedFlags[position]) {
            holder.binding.tvMainMaterial.setBackgroundResource(R.drawable.shape_text_view_bg_selected)
            holder.binding.tvMainMaterial.textColorResource = R.color.color_f8f8f8
        } else {
            holder.binding.tvMainMaterial.setBackgroundResource(R.drawable.shape_text_view_bg_unselected)
            holder.binding.tvMainMaterial.textColorResource = R.color.font_color_gray
        }
        holder.binding.tvMainMaterial.setOnClickListener(MaterialInStorageClickListener(this, holder, item, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder<ItemInStorageTopRvBinding>(
            ItemInStorageTopRvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun resetSelection(list: List<MaterialItem>?) {
        selectedFlags.clear()
        if (!list.isNullOrEmpty()) {
            for (i in list.indices) {
                selectedFlags.add(false)
            }
        }
        // After a reset, -1 marks no selection, though the field starts at 0.
        selectedIndex = -1
    }

    override fun submitList(list: List<MaterialItem>?) {
        resetSelection(list)
        super.submitList(list)
    }

    override fun submitList(list: List<MaterialItem>?, commitCallback: Runnable?) {
        resetSelection(list)
        super.submitList(list, commitCallback)
    }

    private class ItemCallbackImp : DiffUtil.ItemCallback<MaterialItem>() {
        override fun areItemsTheSame(oldItem: MaterialItem, newItem: MaterialItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MaterialItem, newItem: MaterialItem): Boolean {
            // Always false, so every matched tile is bound again after a submit and picks up the
            // reset flags.
            return false
        }
    }
}
