/*
 * Lists SettlementCreditStatement.CreditDetail entries, one
 * ItemRvStatementVipCreditSettlementBinding row each, through BaseListAdapter and a DiffUtil
 * callback. onCreateViewHolder inflates the binding. onBindViewHolder sets creditDetail from
 * getItem and stripes the row by position. It also gives the row a
 * StatementVipCreditSettlementClickListener built from this adapter, the holder, the item and the
 * position.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.listener2.StatementVipCreditSettlementClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemRvStatementVipCreditSettlementBinding
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement

import org.jetbrains.anko.backgroundColorResource
class StatementVipCreditSettlementAdapter :
    BaseListAdapter<SettlementCreditStatement.CreditDetail>(object : DiffUtil.ItemCallback<SettlementCreditStatement.CreditDetail>() {


        override fun areItemsTheSame(oldItem: SettlementCreditStatement.CreditDetail, newItem: SettlementCreditStatement.CreditDetail): Boolean {
            return oldItem == newItem


        }

        override fun areContentsTheSame(
            oldItem: SettlementCreditStatement.CreditDetail,
            newItem: SettlementCreditStatement.CreditDetail,
        ) =
            oldItem.id == newItem.id



    }) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Generics are erased at runtime, so only the ViewHolder class is checked here; the
        // binding inside comes from onCreateViewHolder.
        holder as ViewHolder<ItemRvStatementVipCreditSettlementBinding>
        val item = getItem(position)
        holder.binding.creditDetail = item

        // 设置隔行背景色
        val backgroundColor = if (position % 2 == 0) R.color.row_background else R.color.dimgray_coe7e7e7
        // Example: row 0 gets row_background, row 1 gets dimgray_coe7e7e7, row 2 gets
        // row_background again.
        holder.binding.llRow.backgroundColorResource = backgroundColor

        // A new listener is made on every bind, so it carries the item and position of the latest
        // bind, not those of an earlier use of this recycled holder.
        holder.binding.llRow.setOnClickListener(
            StatementVipCreditSettlementClickListener(this, holder, item, position)
        )

    }

    // "inflate" is looked up by reflection and invoked with a null receiver, so it must be static. A
    // changed name or signature throws at runtime.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemRvStatementVipCreditSettlementBinding> {
        //建ViewHolder
        val inflate = ItemRvStatementVipCreditSettlementBinding::class.java.getMethod(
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
        return ViewHolder(inflate as ItemRvStatementVipCreditSettlementBinding)
    }
}
