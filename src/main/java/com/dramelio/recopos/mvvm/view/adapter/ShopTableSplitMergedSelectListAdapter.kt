/*
 * Lists ShopTableDto rows through data binding. Each row's binding gets the shared view model
 * once, at creation, and its table on every bind. The lifecycle owner is taken from the parent
 * view so that bound observable values can update the row.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemShopTableMergeSplitSelectBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel

class ShopTableSplitMergedSelectListAdapter(val viewModel: ShopTableSplitMergedSelectViewModel) : ListAdapter<ShopTableDto, RecyclerView.ViewHolder>(
    itemCallback
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shopTable = getItem(position)
        (holder as ViewHolder<ItemShopTableMergeSplitSelectBinding>).binding.setTable(shopTable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemShopTableMergeSplitSelectBinding =
            ItemShopTableMergeSplitSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        val viewHolder: ViewHolder<ItemShopTableMergeSplitSelectBinding> =
            ViewHolder<ItemShopTableMergeSplitSelectBinding>(binding)
        viewHolder.binding.setViewModel(viewModel)
        return viewHolder
    }

    companion object {
        val itemCallback: DiffUtil.ItemCallback<ShopTableDto> = object : DiffUtil.ItemCallback<ShopTableDto>() {
            // Items match only by instance, and the same instance always has the same tableUuid,
            // so a row kept in the list is not rebound by a diff even if its other fields changed.
            override fun areItemsTheSame(oldItem: ShopTableDto, newItem: ShopTableDto): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: ShopTableDto, newItem: ShopTableDto): Boolean {
                return oldItem.tableUuid == newItem.tableUuid
            }
        }
    }
}
