package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.LossRecordClickListener
import com.dramelio.recopos.databinding.ItemLossRecordBinding
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto

class LossRecordAdapter : BaseListAdapter<LossRecordDto>(ItemCallbackImp()) {

    // Every row is bound again once the list is in, as the diff does not rebind a record that
    // only moved, and its row number and position would stay those of its old place.
    override fun submitList(list: List<LossRecordDto>?) {
        super.submitList(list) { notifyItemRangeChanged(0, itemCount) }
    }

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
            // Contents match when ids match, so the diff itself does not rebind an item with the
            // same id and a changed field.
            return oldItem.id == newItem.id
        }
    }
}
