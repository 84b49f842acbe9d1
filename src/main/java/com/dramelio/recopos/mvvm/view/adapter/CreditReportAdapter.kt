/*
 * Lists credit statement details with alternating row colours, a throttled settle click and a
 * check box on each row. One ObservableList from the constructor is handed to every row binding at
 * creation, and submitList clears it after each new list is submitted. In init, the constructor's
 * list and click callback are copied into mutable properties, and either may be null.
 */
package com.dramelio.recopos.mvvm.view.adapter

import com.dramelio.recopos.R
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.ui.listener2.CreditReportCheckListener
import app.ui.listener2.ThrottledClickListener
import com.dramelio.recopos.databinding.ItemRvStatementCreditReportBinding
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import kotlin.jvm.internal.Ref.LongRef

import org.jetbrains.anko.backgroundColorResource
class CreditReportAdapter(list: ObservableList<SettlementCreditStatement.CreditDetail>? = null, itemClickListener: ((view: View, binding: ItemRvStatementCreditReportBinding, item: SettlementCreditStatement.CreditDetail, position: Int) -> Unit)? = null) :
    BaseListAdapter<SettlementCreditStatement.CreditDetail>(
        object :
            DiffUtil.ItemCallback<SettlementCreditStatement.CreditDetail>() {
            override fun areItemsTheSame(
                oldItem: SettlementCreditStatement.CreditDetail,
                newItem: SettlementCreditStatement.CreditDetail
            ): Boolean =
                oldItem == newItem

            /**
             * Contents count as equal when orderNumber matches; changes to other fields do not
             * rebind the row.
             */
            override fun areContentsTheSame(
                oldItem: SettlementCreditStatement.CreditDetail,
                newItem: SettlementCreditStatement.CreditDetail
            ): Boolean =
                oldItem.orderNumber == newItem.orderNumber
        }
    ) {
    var list: ObservableList<SettlementCreditStatement.CreditDetail>? = null
    var itemClickListener2: ((view: View, binding: ItemRvStatementCreditReportBinding, item: SettlementCreditStatement.CreditDetail, position: Int) -> Unit)? = null

    init {
        this.list = list
        this.itemClickListener2 = itemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val bindingRoot = holder.binding as ItemRvStatementCreditReportBinding
        val item = getItem(position)
        bindingRoot.setCreditDetail(item)
        // 奇偶行交替背景色
        val bindingRowRoot = bindingRoot.llRow
        // For example, position 0 is white, position 1 uses row_odd_background, and position 2 is
        // white again.
        bindingRowRoot.backgroundColorResource = if (position % 2 == 0) R.color.white else R.color.row_odd_background
        // 防抖点击，间隔500毫秒
        bindingRoot.tvSettlement.setOnClickListener(ThrottledClickListener(LongRef(), 500L, this, holder, item, position))
        // This is set after setCreditDetail and replaces the listener that a recycled row kept
        // from its previous item.
        bindingRoot.checkBox.setOnCheckedChangeListener(CreditReportCheckListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        // 主动获取VH holder的界面
        val binding = ItemRvStatementCreditReportBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            .invoke(null, LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding as ItemRvStatementCreditReportBinding)
        viewHolder.binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent))
        // Every row holds the same list object, so clearing or filling it is visible to all rows
        // at once.
        viewHolder.binding.setCreditDetails(list)
        return viewHolder
    }

    override fun submitList(list: MutableList<SettlementCreditStatement.CreditDetail>?) {
        super.submitList(list)
        // 需要将当前的list清空掉
        this.list?.clear()
    }

}
