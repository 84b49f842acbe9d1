/*
 * Shows the booking records for a table being opened, with a switch on each row that reflects the
 * record's arrivalStatus. Switch changes go to a BookRecordSwitchListener, which gets this
 * adapter, the row's record and its holder. selectedRecord is declared here but this file never
 * assigns it.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.BookRecordSwitchListener
import com.dramelio.recopos.databinding.ItemOpenTableBookTableInfoBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto

class ShopTableOpenBookRecordAdapter : BaseListAdapter<ShopTableBookingRecordDto>(object : DiffUtil.ItemCallback<ShopTableBookingRecordDto>() {
    override fun areItemsTheSame(oldItem: ShopTableBookingRecordDto, newItem: ShopTableBookingRecordDto): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ShopTableBookingRecordDto, newItem: ShopTableBookingRecordDto): Boolean {
        return oldItem.id == newItem.id
    }
}) {

    var selectedRecord: ShopTableBookingRecordDto? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder<ItemOpenTableBookTableInfoBinding>
        val record = getItem(position) as ShopTableBookingRecordDto
        viewHolder.binding.apply {
            bookingRecord = record
            // The reused row's listeners are dropped and the switch is set before the listener is
            // added, so restoring arrivalStatus (1 is checked, any other value unchecked) is
            // reported to no listener.
            switchView.checkedListeners.clear()
            switchView.setChecked(record.arrivalStatus == 1)
            // The listener is added after setChecked, so only changes made after binding reach it.
            // Each bind creates a fresh listener tied to the current record, not one left over
            // from the row's previous use.
            switchView.addOnCheckedChangeListener(BookRecordSwitchListener(this@ShopTableOpenBookRecordAdapter,
                    record,
                    viewHolder))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOpenTableBookTableInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // No lifecycle owner is set on this binding, unlike the merge adapters. The row shows
        // whatever values were set at bind time.
        return ViewHolder(binding)
    }
}
