/*
 * Lists VipStatement.StatementDetail entries for point changes, one
 * ItemRvStatementVipPointChangedBinding row each, through BaseListAdapter and a DiffUtil callback.
 * onCreateViewHolder supplies the binding. onBindViewHolder sets statementDetail and picks a
 * stripe colour from the row position. It then attaches a VipPointChangedClickListener that holds
 * this adapter, the holder, the item and the position.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.listener2.VipPointChangedClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemRvStatementVipPointChangedBinding
import com.dramelio.recopos.mvvm.model.bean.VipStatement

import org.jetbrains.anko.backgroundColorResource
class StatementVipPointChangedAdapter :
    BaseListAdapter<VipStatement.StatementDetail>(object : DiffUtil.ItemCallback<VipStatement.StatementDetail>() {

        override fun areItemsTheSame(oldItem: VipStatement.StatementDetail, newItem: VipStatement.StatementDetail): Boolean {
            return oldItem == newItem

        }

        override fun areContentsTheSame(
            oldItem: VipStatement.StatementDetail,
            newItem: VipStatement.StatementDetail
        ) =
            oldItem.id == newItem.id

    }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot check the erased binding type; it holds only because onCreateViewHolder
        // always returns this binding type.
        holder as ViewHolder<ItemRvStatementVipPointChangedBinding>
        val item = getItem(position)
        holder.binding.statementDetail = item

        // 设置隔行背景色
        val backgroundColor = if (position % 2 == 0) R.color.row_background else R.color.dimgray_coe7e7e7
        // Stripes follow position parity: position 4 gets row_background and position 5 gets
        // dimgray_coe7e7e7.
        holder.binding.llRow.backgroundColorResource = backgroundColor

        // The listener is rebuilt on each bind, so a recycled holder never keeps the item or
        // position of the entry it showed before.
        holder.binding.llRow.setOnClickListener(
            VipPointChangedClickListener(this, holder, item, position)
        )
    }

    // The binding is created through the static "inflate" by reflection. A missing or re-typed "inflate"
    // throws NoSuchMethodException at runtime.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemRvStatementVipPointChangedBinding> {
        // 创建ViewHolder
        val inflate = ItemRvStatementVipPointChangedBinding::class.java.getMethod(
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
        return ViewHolder(inflate as ItemRvStatementVipPointChangedBinding)
    }
}
