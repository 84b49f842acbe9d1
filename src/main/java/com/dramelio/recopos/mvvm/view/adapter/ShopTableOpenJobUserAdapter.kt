/*
 * Lists the users who can be picked as the employee for a table being opened, and marks the
 * current choice held in employee. The initial employee is set only when the shop's
 * orderEmployeeAsPerfEmp flag is on. In that case it is the user whose id ShopTableRepository
 * stores under this table's tableUuid, falling back to SessionState.currentUser; otherwise it
 * stays null. Each row's clicks go to a UserSelectionClickListener that holds this adapter and the
 * row's user.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.business.SessionState
import app.vip.model.ShopTableRepository
import app.ui.listener2.UserSelectionClickListener
import com.dramelio.recopos.databinding.ItemJobUserOptionBinding
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao

class ShopTableOpenJobUserAdapter(var shopTable: ShopTableDto) : BaseListAdapter<UserDao>(object : DiffUtil.ItemCallback<UserDao>() {
    override fun areItemsTheSame(oldItem: UserDao, newItem: UserDao): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: UserDao, newItem: UserDao): Boolean {
        return oldItem.id == newItem.id
    }
}) {

    var employee: UserDao? = null

    init {
        // e is a local var so the let lambda below can assign it. Example: with the flag on and no
        // stored id for this table, e ends up as SessionState.currentUser.
        var e: UserDao? = null
        if (SessionState.shop.orderEmployeeAsPerfEmp) {
            ShopTableRepository.getInstance().jobUserIds[shopTable.tableUuid]?.let {
                // A missing map entry and a blank id both skip the load. A load that yields null
                // also falls through to the current user below.
                if (!it.isBlank()) {
                    e = BaseDao.getDaoSession().userDaoDao.load(it)
                }
            }
            if (e == null) {
                e = SessionState.currentUser
            }
        }
        employee = e
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder<ItemJobUserOptionBinding>
        // employee is read on every bind, so a changed choice appears only on rows that are
        // rebound afterwards.
        viewHolder.binding.selectedUser = employee
        val user = getItem(position) as UserDao
        viewHolder.binding.apply {
            this.user = user
            this.checkedTextView.text = user.nickName
            this.checkedTextView.setOnClickListener(UserSelectionClickListener(this@ShopTableOpenJobUserAdapter, user))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemJobUserOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
