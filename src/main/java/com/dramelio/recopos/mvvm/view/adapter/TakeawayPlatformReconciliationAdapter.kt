/*
 * Lists takeaway reconciliation rows from search results, binding each row to the shared view
 * model and attaching its own click listener.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemTakeawayPlatformReconciliationBinding
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationSearchResp
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel
import app.ui.listener2.TakeawayReconciliationSearchClickListener
import kotlin.jvm.internal.Ref

class TakeawayPlatformReconciliationAdapter(val vm: TakeawayPlatformReconciliationViewModel) :
    BaseListAdapter<TakeawayReconciliationSearchResp.RowInfo>(object :
        DiffUtil.ItemCallback<TakeawayReconciliationSearchResp.RowInfo>() {
        /**
         * Items count as the same only when equals returns true, so a row whose equality changes
         * is treated as a different item rather than an updated one.
         */
        override fun areItemsTheSame(
            oldItem: TakeawayReconciliationSearchResp.RowInfo,
            newItem: TakeawayReconciliationSearchResp.RowInfo
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TakeawayReconciliationSearchResp.RowInfo,
            newItem: TakeawayReconciliationSearchResp.RowInfo
        ): Boolean {
            // Compares only these five fields, and any other field of RowInfo is ignored when
            // deciding whether to rebind.
            return oldItem.shopName == newItem.shopName
                    && oldItem.channelType == newItem.channelType
                    && oldItem.orderDate == newItem.orderDate
                    && oldItem.shopUuid == newItem.shopUuid
                    && oldItem.shopIncome == newItem.shopIncome
        }

    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemTakeawayPlatformReconciliationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder<ItemTakeawayPlatformReconciliationBinding>
        val binding = viewHolder.binding
        // getItem reads from the list last submitted to the adapter.
        val rowInfo = getItem(position)
        binding.viewModel = vm
        binding.item = rowInfo
        // A fresh holder is created on each bind and shared only with this row's listener,
        // together with the value 500L, so a rebind starts it over.
        val lastClickTime = Ref.LongRef()
        binding.ll.setOnClickListener(
            TakeawayReconciliationSearchClickListener(lastClickTime, 500L, this, viewHolder, rowInfo, position)
        )
    }
}
