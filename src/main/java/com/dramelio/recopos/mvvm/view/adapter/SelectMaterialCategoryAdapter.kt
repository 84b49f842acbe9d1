/*
 * Shows material categories as selectable chips and keeps the chosen ones in selectedCategories,
 * which the bind step reads to pick each row's colors. Clicks go to
 * SelectMaterialCategoryClickListener, which receives the adapter and the holder, so it can reach
 * selectedCategories and the clicked row.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemHardwareAddPidBinding
import com.dramelio.recopos.mvvm.model.bean.MaterialCategory

import app.ui.listener2.SelectMaterialCategoryClickListener

class SelectMaterialCategoryAdapter:
    ListAdapter<MaterialCategory, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The bind step checks membership with contains, so it depends on MaterialCategory's equals.
     * Entries are not cleared when a new list is submitted.
     */
    val selectedCategories = mutableListOf<MaterialCategory>()

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<MaterialCategory>() {
            override fun areItemsTheSame(
                oldItem: MaterialCategory,
                newItem: MaterialCategory
            ): Boolean {
                // Matches by identity, not by id. A new list of equal but freshly built objects is
                // diffed as removals plus inserts rather than as updates.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: MaterialCategory,
                newItem: MaterialCategory
            ): Boolean {
                // Called only for pairs that passed the identity check above.
                return oldItem.materialCategoryId == newItem.materialCategoryId
                        && oldItem.materialCategoryName == newItem.materialCategoryName
                        && oldItem.sort == newItem.sort
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // 通过反射调用绑定类的静态创建方法
        return ViewHolder(
            ItemHardwareAddPidBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemHardwareAddPidBinding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder<*>
        val binding = holder.binding as ItemHardwareAddPidBinding
        val item = getItem(position)
        binding.pidText.text = item.materialCategoryName
        // Selected rows get white text on the theme color, and other rows get dark text on the
        // unselected tab color. Both branches set the text color and the background, so recycled
        // rows are fully reset.
        if (selectedCategories.contains(item)) {
            binding.pidText.setTextColor(Color.WHITE)
            binding.pidText.setBackgroundResource(R.color.theme_main)
        } else {
            binding.pidText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.black3))
            binding.pidText.setBackgroundResource(R.color.tab_unselected)
        }
        // A new listener holding this row's holder is attached on each bind.
        binding.root.setOnClickListener(SelectMaterialCategoryClickListener(this,holder))
    }

}
