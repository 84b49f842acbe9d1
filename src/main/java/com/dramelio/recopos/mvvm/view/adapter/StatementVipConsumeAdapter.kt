/*
 * Shows a list of VipStatement.StatementDetail entries, one ItemRvStatementVipConsumeBinding row
 * per entry, on top of BaseListAdapter with a DiffUtil callback. onCreateViewHolder builds the
 * binding. onBindViewHolder then fills it from getItem, sets a highlight flag from the entry type,
 * stripes the row by position and passes clicks to the adapter's onClickHandler.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemRvStatementVipConsumeBinding
import com.dramelio.recopos.mvvm.model.bean.VipStatement

import org.jetbrains.anko.backgroundColorResource
class StatementVipConsumeAdapter :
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
        // The type argument is erased, so this cast checks only the ViewHolder class; the binding
        // type is right because onCreateViewHolder made it.
        holder as ViewHolder<ItemRvStatementVipConsumeBinding>
        val item = getItem(position)
        holder.binding.statementDetail = item
        // Only type 4 sets isHighlighted true; type 3 or any other value sets it false.
        holder.binding.isHighlighted = item.type == 4

        // 设置隔行背景色
        val backgroundColor = if (position % 2 == 0) R.color.row_background else R.color.dimgray_coe7e7e7
        // Even positions such as 0 and 2 get row_background, and odd ones such as 1 and 3 get
        // dimgray_coe7e7e7.
        holder.binding.llRow.backgroundColorResource = backgroundColor

        // When onClickHandler is null a click does nothing; otherwise it gets the clicked view,
        // this binding, the item and the position from this bind.
        holder.binding.llRow.setOnClickListener { onClickHandler?.invoke(it, holder.binding, item, position) }
    }

    // The binding comes from the static method "inflate", found by reflection. If "inflate" is missing or
    // takes other parameters, this fails when the app runs, not when it compiles.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemRvStatementVipConsumeBinding> {
        //建ViewHolder
        val inflate = ItemRvStatementVipConsumeBinding::class.java.getMethod(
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
        return ViewHolder(inflate as ItemRvStatementVipConsumeBinding)
    }
}
