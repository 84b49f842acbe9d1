/*
 * Lists employees found by a search on the attendance clock-in screen, one data-bound row per
 * user, with each row's click handled by an EmployeeSearchClickListener.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.EmployeeSearchClickListener
import com.dramelio.recopos.databinding.ItemAttendanceEmployeeBinding
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao

class AttendanceClockInEmployeeSearchAdapter : BaseListAdapter<UserDao>(object :
    DiffUtil.ItemCallback<UserDao>() {
    /**
     * Rows are matched by id, so a user whose number or nickname changes keeps the same row and is
     * only redrawn.
     */
    override fun areItemsTheSame(oldItem: UserDao, newItem: UserDao) =
        oldItem.id == newItem.id

    /**
     * Only userNumber and nickName are compared, so changes in any other field do not trigger a
     * rebind.
     */
    override fun areContentsTheSame(oldItem: UserDao, newItem: UserDao) =
        oldItem.userNumber == newItem.userNumber && oldItem.nickName == newItem.nickName
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pair = createDataBindingViewHolder<ItemAttendanceEmployeeBinding>(
            LayoutInflater.from(parent.context), parent, false
        )
        return pair.second
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemAttendanceEmployeeBinding>
        val item = getItem(position)!!.also {
            holder.binding.user = it
        }
        holder.binding.apply container@{
            // The listener gets the adapter, the binding, the holder, the item and the position
            // that were current at bind time.
            this.rootLayout.setOnClickListener(EmployeeSearchClickListener(this@AttendanceClockInEmployeeSearchAdapter,this@container,holder,item,position))
        }
    }
}
