/*
 * Lists the tables that can be chosen for a merge, one data-bound row per ShopTableDto. Each
 * holder's binding gets the shared ShopTableMergeSelectViewModel once, when it is created, and
 * binding changes only the table. No listeners are set here, so any row interaction goes through
 * the layout's bindings to that view model.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemShopTableMergeSelectBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel

class ShopTableMergeSelectListAdapter(private val viewModel: ShopTableMergeSelectViewModel)
    : ListAdapter<ShopTableDto, RecyclerView.ViewHolder>(itemCallback) {
    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<ShopTableDto>() {
            override fun areContentsTheSame(oldItem: ShopTableDto, newItem: ShopTableDto): Boolean {
                return oldItem.tableUuid == newItem.tableUuid
            }

            override fun areItemsTheSame(oldItem: ShopTableDto, newItem: ShopTableDto): Boolean {
                return oldItem === newItem
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder<ItemShopTableMergeSelectBinding>
        // The cast assumes onCreateViewHolder made the holder. That holds because this adapter
        // creates only one view type.
        viewHolder.binding.table = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShopTableMergeSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The lifecycle owner comes from the parent's view tree, so LiveData read by the layout
        // can update the row while that owner is active.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        val viewHolder = ViewHolder(binding)
        // The same view model instance goes to every holder, so all rows read and act on one
        // shared state.
        viewHolder.binding.viewModel = viewModel
        return viewHolder
    }

}
