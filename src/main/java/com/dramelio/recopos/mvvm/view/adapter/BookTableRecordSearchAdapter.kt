/*
 * Lists table-booking records in a RecyclerView with alternating row colours and a click listener
 * on each row. Each bind hands the booking and the adapter's selectedPosition to the row binding.
 */
package com.dramelio.recopos.mvvm.view.adapter

import com.dramelio.recopos.R
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.listener2.RecordSearchClickListener
import com.dramelio.recopos.databinding.ItemRvBookTableRecordBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto

import org.jetbrains.anko.backgroundColorResource
// 预定列表item适配器实现
class BookTableRecordSearchAdapter(var selectedPosition: Int = 0) :
    BaseListAdapter<ShopTableBookingRecordDto>(object :
        DiffUtil.ItemCallback<ShopTableBookingRecordDto>() {
        override fun areItemsTheSame(
            oldItem: ShopTableBookingRecordDto,
            newItem: ShopTableBookingRecordDto
        ): Boolean =
            oldItem == newItem

        /**
         * This always returns false, so on every submitted list each row the diff keeps is still
         * reported as changed and rebound.
         */
        override fun areContentsTheSame(
            oldItem: ShopTableBookingRecordDto,
            newItem: ShopTableBookingRecordDto
        ): Boolean =
            false
    }) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val item = getItem(position)
        val bindingTemp = holder.binding as ItemRvBookTableRecordBinding
        bindingTemp.setBooking(item)
        // Every row receives the same adapter-wide selectedPosition. A change to it reaches a row
        // only when that row is bound again.
        bindingTemp.setStatus(selectedPosition)
        val bindingRoot = bindingTemp.llRow
        // 奇偶行交替背景色
        bindingRoot.backgroundColorResource = if (position % 2 == 0) R.color.white else R.color.row_odd_background
        // Each time a recycled row is bound, a new listener replaces the previous one; it holds
        // this adapter, the holder and the current item.
        bindingRoot.setOnClickListener(RecordSearchClickListener(this, holder, item))
    }

    // Same reflective "inflate" inflation as the other adapters. False keeps the row unattached for
    // RecyclerView to add.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        // 主动获取VH holder的界面
        val binding = ItemRvBookTableRecordBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            .invoke(null, LayoutInflater.from(parent.context), parent, false)

        val viewHolder = ViewHolder(binding as ItemRvBookTableRecordBinding)
        return viewHolder
    }
}
