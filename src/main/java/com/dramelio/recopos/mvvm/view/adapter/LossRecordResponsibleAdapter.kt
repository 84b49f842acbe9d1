/*
 * Shows UserDao items by nickName, coloring each name by whether its id appears in a given list of
 * checked ids. submitCheckedList computes one Boolean per user and swaps them into checkedStates
 * when the list commits, and only that method replaces the states. Each bind colors the name from
 * checkedStates and attaches a LossRecordResponsibleClickListener that holds the adapter and the
 * position.
 */
package com.dramelio.recopos.mvvm.view.adapter

import com.dramelio.recopos.R
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.listener2.LossRecordResponsibleClickListener
import com.dramelio.recopos.databinding.ItemLossRecordResponsibleBinding
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao
import java.lang.reflect.Method

class LossRecordResponsibleAdapter : BaseListAdapter<UserDao>(object : DiffUtil.ItemCallback<UserDao>() {
    override fun areItemsTheSame(oldItem: UserDao, newItem: UserDao): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: UserDao, newItem: UserDao): Boolean {
        return oldItem.id == newItem.id
    }

}) {

    // This is a val, so it is only cleared and refilled in place, and any reference held elsewhere
    // always sees the current states.
    val checkedStates = mutableListOf<Boolean>()

    fun submitCheckedList(list: List<UserDao>, checkedList: List<String>) {
        // Worked example: users with ids a, b and c and checkedList [b] give [false, true, false].
        // An empty user list gives no states, and duplicate ids in checkedList change nothing
        // because only membership is checked.
        val newStates = mutableListOf<Boolean>()
        if (list.isNotEmpty()) {
            list.forEachIndexed { _, it ->
                if (checkedList.contains(it.id))
                    newStates.add(true)
                else
                    newStates.add(false)
            }
        }
        // States are swapped in when the list is committed so that rows bind against states of
        // matching size.
        super.submitList(list) {
            // This runs after the commit, so the states are replaced together with the list the
            // rows bind against.
            checkedStates.clear()
            checkedStates.addAll(newStates)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemLossRecordResponsibleBinding>
        val item = getItem(position)
        holder.binding.run { this as ItemLossRecordResponsibleBinding }.apply {
            tvName.text = item.nickName
            // The listener gets only the adapter and this bind's position, not the item.
            tvName.setOnClickListener(LossRecordResponsibleClickListener(this@LossRecordResponsibleAdapter, position))

            // 根据选中状态设置文字颜色
            if (checkedStates[position]) {
                holder.binding.run { this as ItemLossRecordResponsibleBinding }.apply {
                    val tvName = holder.binding.tvName
                    tvName.setTextColor(tvName.context.getColor(R.color.name_checked))
                }
            } else {
                holder.binding.run { this as ItemLossRecordResponsibleBinding }.apply {
                    val tvName = holder.binding.tvName
                    tvName.setTextColor(tvName.context.getColor(R.color.name_normal))
                }
            }


        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemLossRecordResponsibleBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflates through the static method "inflate" by reflection, not attached to parent.
        val method: Method = ItemLossRecordResponsibleBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return ViewHolder(
            method.invoke(
                null, layoutInflater, parent, false) as ItemLossRecordResponsibleBinding)
    }
}
