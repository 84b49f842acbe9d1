/*
 * Shows search results, binding each SearchResult to its row through data binding. Each row gets a
 * SupermarketSearchResultClickListener that is built with this adapter, the holder, the result and
 * the position of that bind.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dramelio.recopos.databinding.ItemSupermarketSearchResultBinding
import com.dramelio.recopos.mvvm.model.bean.SearchResult

import app.ui.listener2.SupermarketSearchResultClickListener

// 搜索结果
class SupermarketSearchAdapter : BaseListAdapter<SearchResult>(

    object : DiffUtil.ItemCallback<SearchResult>() {
        override fun areItemsTheSame(
            oldItem: SearchResult,
            newItem: SearchResult
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SearchResult,
            newItem: SearchResult
        ): Boolean {
            // Contents count as unchanged when isEnable, the product id and specs match. Other
            // changes inside productDto do not cause a rebind, so the row keeps showing its
            // earlier binding.
            return oldItem.isEnable == newItem.isEnable
                    && oldItem.productDto.id == newItem.productDto.id
                    && oldItem.productDto.specs == newItem.productDto.specs
        }
    }
) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        holder as ViewHolder<*>
        val data = getItem(position)
        (holder.binding as ItemSupermarketSearchResultBinding).apply {
            this.searchResult = data
            // A new listener replaces the previous one on each bind, so it always carries the data
            // and position from the latest bind.
            this.root.setOnClickListener(
                SupermarketSearchResultClickListener(
                    this@SupermarketSearchAdapter,
                    holder,
                    data,
                    position
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<*> {
        val binding = ItemSupermarketSearchResultBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }
}
