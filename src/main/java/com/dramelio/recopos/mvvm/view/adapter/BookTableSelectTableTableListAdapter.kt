/*
 * Shows shop tables in a RecyclerView for table selection. The view model and the parent's
 * lifecycle owner are given to each row binding once, when the holder is created. Each bind only
 * sets the row's table, and the adapter sets no listeners of its own.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemBookShopTableOfTableSelectBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.viewmodel.BookTableSelectTableViewModel

class BookTableSelectTableTableListAdapter(val viewModel: BookTableSelectTableViewModel) :
    ListAdapter<ShopTableDto, RecyclerView.ViewHolder>(itemCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder<*>).binding as ItemBookShopTableOfTableSelectBinding
        val table = getItem(position)
        binding.setShopTable(table)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 主动获取VH holder的界面
        val binding = ItemBookShopTableOfTableSelectBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            .invoke(null, LayoutInflater.from(parent.context), parent, false)
        binding as ItemBookShopTableOfTableSelectBinding
        // 绑定LiveData返回回来
        binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        val viewHolder = ViewHolder(binding)
        viewHolder.binding.setViewModel(viewModel)
        return viewHolder
    }

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<ShopTableDto>() {
            override fun areContentsTheSame(oldItem: ShopTableDto, newItem: ShopTableDto): Boolean {
                // Only tableUuid is compared, so changes to other table fields do not rebind the
                // row.
                return oldItem.tableUuid == newItem.tableUuid
            }

            override fun areItemsTheSame(oldItem: ShopTableDto, newItem: ShopTableDto): Boolean {
                // Items are compared by reference, so a table object rebuilt with the same data
                // counts as a new item.
                return oldItem === newItem
            }
        }
    }
}
