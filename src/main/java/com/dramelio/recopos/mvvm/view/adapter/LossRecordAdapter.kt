package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.LossRecordClickListener
import com.dramelio.recopos.databinding.ItemLossRecordBinding
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto

class LossRecordAdapter : BaseListAdapter<LossRecordDto>(ItemCallbackImp()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemLossRecordBinding>
        val item = getItem(position)
        // The list position is bound as the row index, so row numbers follow the current order.
        holder.binding.rowIndex = position
        holder.binding.lossRecord = item

        // The listener captures item and position at bind time.
        holder.binding.root.setOnClickListener(
            LossRecordClickListener(
                this@LossRecordAdapter,
                holder,
                item,
                position
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder<ItemLossRecordBinding>(
            ItemLossRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private class ItemCallbackImp : DiffUtil.ItemCallback<LossRecordDto>() {
        override fun areItemsTheSame(oldItem: LossRecordDto, newItem: LossRecordDto): Boolean {
            // An item is the same only when equal to the old one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LossRecordDto, newItem: LossRecordDto): Boolean {
            // Contents match when ids match, so an item with the same id and a changed field is
            // not rebound.
            return oldItem.id == newItem.id
        }
    }
}
