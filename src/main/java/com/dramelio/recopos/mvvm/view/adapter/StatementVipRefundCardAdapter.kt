/*
 * Lists VipStatement.StatementDetail refund entries, one ItemRvStatementVipRefundCardBinding row
 * each, through BaseListAdapter and a DiffUtil callback. onCreateViewHolder creates the binding.
 * onBindViewHolder sets statementDetail, chooses a stripe colour by position and attaches a
 * StatementRefundClickListener built from this adapter, the holder, the item and the position.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.listener2.StatementRefundClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemRvStatementVipRefundCardBinding
import com.dramelio.recopos.mvvm.model.bean.VipStatement

import org.jetbrains.anko.backgroundColorResource
class StatementVipRefundCardAdapter :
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
        // The erased type argument is not checked; the cast is sound only because
        // onCreateViewHolder creates this binding type.
        holder as ViewHolder<ItemRvStatementVipRefundCardBinding>
        val item = getItem(position)
        holder.binding.statementDetail = item

        // 设置隔行背景色
        val backgroundColor = if (position % 2 == 0) R.color.row_background else R.color.dimgray_coe7e7e7
        // Position parity picks the colour: row 2 gets row_background, row 3 gets
        // dimgray_coe7e7e7.
        holder.binding.llRow.backgroundColorResource = backgroundColor

        // The listener is created again on each bind, so it always holds the current item and the
        // position from this bind.
        holder.binding.llRow.setOnClickListener(
            StatementRefundClickListener(this, holder, item, position)
        )
    }


    // Inflation goes through the static "inflate" by reflection, so a mismatch in its name or parameters
    // throws at runtime.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemRvStatementVipRefundCardBinding> {
        //建ViewHolder
        val inflate = ItemRvStatementVipRefundCardBinding::class.java.getMethod(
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
        return ViewHolder(inflate as ItemRvStatementVipRefundCardBinding)
    }
}
