/*
 * Shows module config rows that the user can reorder by dragging up or down. submitList keeps its
 * own reference to the list, so reorderHelper's onMove can swap entries in place and report the
 * move without submitting a new list. The touch listener on each row's icon is given this adapter
 * and the holder.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.business.AppHelper
import app.ui.listener2.SettingModuleConfigTouchListener
import com.dramelio.recopos.databinding.ItemSettingModuleConfigBinding
import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig
import java.util.Collections

class SettingModuleConfigAdapter : ListAdapter<SettingModuleConfig, RecyclerView.ViewHolder>(itemCallback) {
    companion object {
        @JvmField
        val itemCallback = object : DiffUtil.ItemCallback<SettingModuleConfig>() {
            override fun areItemsTheSame(oldItem: SettingModuleConfig, newItem: SettingModuleConfig) = oldItem === newItem
            override fun areContentsTheSame(oldItem: SettingModuleConfig, newItem: SettingModuleConfig) = oldItem == newItem
        }
    }
    /**
     * Null until submitList runs, and onMove dereferences it with !!, so a drag before any list is
     * submitted throws.
     */
    private var items:List<SettingModuleConfig>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the binding's static inflate method is looked up reflectively
        val binding = ItemSettingModuleConfigBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSettingModuleConfigBinding
        val holder = ViewHolder(binding)
        holder.binding.iconView.setOnTouchListener(SettingModuleConfigTouchListener(this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder<ItemSettingModuleConfigBinding>).binding
        val item = getItem(position)
        // Every item id needs an entry in idTitleMapper, or the !! throws NullPointerException.
        binding.setName(AppHelper.getStringById(SettingModuleConfig.idTitleMapper[item.id]!!.titleId))
        binding.setConfig(item)
    }

    val reorderHelper = ItemTouchHelper(
        object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Dragging is allowed up and down only, and no swipe directions are set, so
                // onSwiped is never triggered.
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                )
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPos = viewHolder.adapterPosition
                val toPos = target.adapterPosition
                // Each call swaps only the two given positions. For example, a move from 0 to 1
                // puts the old row 1 at position 0, and notifyItemMoved then animates the change.
                Collections.swap(items!!, fromPos,toPos)
                notifyItemMoved(fromPos,toPos)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }
    )

    override fun submitList(list: List<SettingModuleConfig>?) {
        // The parent is updated first, and items then holds the same list object, so later swaps
        // act on that list.
        super.submitList(list)
        items = list
    }
}
