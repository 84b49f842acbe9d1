/*
 * Lists VipStatement.StatementDetail recharge entries, one ItemRvStatementVipRechargeBinding row
 * each, through BaseListAdapter and a DiffUtil callback. onBindViewHolder sets statementDetail and
 * derives isPositive from the entry type. It stripes the row by position and attaches a
 * StatementVipRechargeClickListener with this adapter, the holder, the item and the position.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.listener2.StatementVipRechargeClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemRvStatementVipRechargeBinding
import com.dramelio.recopos.mvvm.model.bean.VipStatement

import org.jetbrains.anko.backgroundColorResource
class StatementVipRechargeAdapter :
    BaseListAdapter<VipStatement.StatementDetail>(object : DiffUtil.ItemCallback<VipStatement.StatementDetail>() {


        override fun areItemsTheSame(oldItem: VipStatement.StatementDetail, newItem: VipStatement.StatementDetail): Boolean {
            return oldItem == newItem


        }

        override fun areContentsTheSame(
            oldItem: VipStatement.StatementDetail,
            newItem: VipStatement.StatementDetail,
        ) =
            oldItem.id == newItem.id



    }) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the ViewHolder class is checked, because the type argument is erased; the binding
        // type relies on onCreateViewHolder.
        holder as ViewHolder<ItemRvStatementVipRechargeBinding>
        val item = getItem(position)
        holder.binding.statementDetail = item
        // Only type 8 makes isPositive true; any other type, for example 7, makes it false.
        holder.binding.isPositive = item.type == 8

        // 设置隔行背景色
        val backgroundColor = if (position % 2 == 0) R.color.row_background else R.color.dimgray_coe7e7e7
        // Even positions use row_background and odd ones use dimgray_coe7e7e7, so rows 0, 1, 2
        // alternate.
        holder.binding.llRow.backgroundColorResource = backgroundColor

        // A fresh listener per bind means clicks report the item and position of this bind, even
        // after the holder is recycled.
        holder.binding.llRow.setOnClickListener(
            StatementVipRechargeClickListener(this, holder, item, position)
        )
    }

    // The binding comes from the static "inflate" through reflection, so a renamed or re-typed "inflate" only
    // fails at runtime.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemRvStatementVipRechargeBinding> {
        //建ViewHolder
        val inflate = ItemRvStatementVipRechargeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(
            null,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(inflate as ItemRvStatementVipRechargeBinding)
    }
}
