/*
 * Lists VIP statement details as rows with alternating grey backgrounds, each row wired to a click
 * listener that receives the adapter, holder, item and bound position.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemRvStatementActivateCardBinding
import com.dramelio.recopos.mvvm.model.bean.VipStatement

import app.ui.listener2.StatementActivateCardClickListener


import org.jetbrains.anko.backgroundColorResource
class StatementActivateCardAdapter : BaseListAdapter<VipStatement.StatementDetail>(object : DiffUtil.ItemCallback<VipStatement.StatementDetail>() {
    override fun areItemsTheSame(oldItem: VipStatement.StatementDetail, newItem: VipStatement.StatementDetail): Boolean = oldItem == newItem
    /**
     * Content counts as unchanged when ids match, even if other fields differ.
     */
    override fun areContentsTheSame(oldItem: VipStatement.StatementDetail, newItem: VipStatement.StatementDetail): Boolean = oldItem.id == newItem.id
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemRvStatementActivateCardBinding> {
        return ViewHolder(ItemRvStatementActivateCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemRvStatementActivateCardBinding>
        val item = getItem(position)
        holder.binding.statementDetail = item
        // Even positions get the lightest grey and odd ones the white-screen color; for example,
        // position 3 is white.
        holder.binding.rootLayout.backgroundColorResource = if (position % 2 == 0) R.color.color_bg_grey_lightest else R.color.color_bg_grey_white_screen
        // The position passed is the one at bind time, since the listener is created anew on each
        // bind.
        holder.binding.rootLayout.setOnClickListener(StatementActivateCardClickListener(this, holder, item, position))
    }
}
