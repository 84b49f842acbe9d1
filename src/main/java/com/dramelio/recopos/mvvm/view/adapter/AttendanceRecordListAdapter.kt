/*
 * Shows attendance records as rows of employee, clock-in time and clock-out time, with rows
 * alternating between white and gray. Rows are matched by id, and a row is rebound whenever its
 * record is no longer equal to the old one.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.business.AppHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemAttendanceRecordBinding
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto

class AttendanceRecordListAdapter
    : BaseListAdapter<AttendanceRecordDto>(
    object : DiffUtil.ItemCallback<AttendanceRecordDto>() {
        override fun areItemsTheSame(oldItem: AttendanceRecordDto, newItem: AttendanceRecordDto) =
            oldItem.id == newItem.id

        // Uses the record's own equals, so any difference it detects causes the row to be rebound.
        override fun areContentsTheSame(oldItem: AttendanceRecordDto, newItem: AttendanceRecordDto)
                = oldItem == newItem

    }) {

    // The suppression is for building the detail text by string concatenation rather than from a
    // resource.
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemAttendanceRecordBinding>
        val item = getItem(position)!!
        holder.binding.apply {
            // The text is the number and nickname joined by a hyphen, for example a user numbered
            // 7 shows "7-" followed by the nickname.
            this.detailText.text = "${item.userNumber}-${item.userNickName}"
            this.labelText.text = item.clockInTimeStr
            this.valueText.text = item.clockOutTimeStr
            // The colour depends on the position when the row is bound: positions 0, 2, 4 are
            // white and 1, 3, 5 are gray.
            if (position % 2 == 0) {
                root.setBackgroundColor(AppHelper.getColor(R.color.white))
            } else {
                root.setBackgroundColor(AppHelper.getColor(R.color.gray))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pair = createDataBindingViewHolder<ItemAttendanceRecordBinding>(
            LayoutInflater.from(parent.context), parent, false
        )
        return pair.second
    }

}
