/*
 * Binds takeaway platform reconciliation detail rows to list items through a DiffUtil-backed
 * BaseListAdapter. onCreateViewHolder inflates the item binding and wraps it in a ViewHolder.
 * onBindViewHolder puts the row on the binding and attaches a click listener to the ll view. That
 * listener is handed the adapter, holder, row and position. The companion itemCallback decides
 * identity by equals() and content by four order fields.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.TakeawayPlatformReconciliationDetailsClickListener
import com.dramelio.recopos.databinding.ItemTakeawayPlatformReconciliationDetailsBinding
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationDetailsViewModel
import kotlin.jvm.internal.Ref

/**
 * 第三方外卖对账明细列表适配器（DiffUtil 版）
 *
 * 继承 `BaseListAdapter` 处理列表更新，将
 * `TakeawayReconciliationDetailsResp.DetailsRowInfo` 绑定到列表项布局，并为列表项设置点击监听。
 */
class TakeawayPlatformReconciliationDetailsAdapter(vm: TakeawayPlatformReconciliationDetailsViewModel) : BaseListAdapter<TakeawayReconciliationDetailsResp.DetailsRowInfo>(itemCallback) {

    /**
     * Both casts assume every holder came from onCreateViewHolder below and every item is a
     * DetailsRowInfo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder<ItemTakeawayPlatformReconciliationDetailsBinding>
        val rowInfo = getItem(position) as TakeawayReconciliationDetailsResp.DetailsRowInfo
        viewHolder.binding.setDetailsRowInfo(rowInfo)

        // A new LongRef is made on every bind, so the value the listener keeps in it belongs to
        // this listener instance alone and starts from zero whenever the row is rebound; it is
        // passed together with 500L.
        val lastClickTime = Ref.LongRef()
        viewHolder.binding.ll.setOnClickListener(
            TakeawayPlatformReconciliationDetailsClickListener(lastClickTime, 500L, this, viewHolder, rowInfo, position)
        )
    }

    /**
     * The static inflate(LayoutInflater, ViewGroup, Boolean) is looked up by reflection and called
     * with attachToRoot false, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 通过反射调用绑定类的静态方法创建绑定对象
        val binding = ItemTakeawayPlatformReconciliationDetailsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemTakeawayPlatformReconciliationDetailsBinding
        return ViewHolder<ItemTakeawayPlatformReconciliationDetailsBinding>(binding)
    }

    companion object {
        /**
         * DiffUtil 比较策略
         *
         * 通过比较订单金额/订单ID/订单日期/门店ID判断项内容是否一致,
         * 用于列表更新时的增量刷新。
         */
        private val itemCallback: DiffUtil.ItemCallback<TakeawayReconciliationDetailsResp.DetailsRowInfo> = object : DiffUtil.ItemCallback<TakeawayReconciliationDetailsResp.DetailsRowInfo>() {
            /**
             * 判断项内容是否相同,用于决定是否触发重绑。
             * 比较订单金额、订单ID、订单日期、门店ID四个关键字段。
             */
            override fun areContentsTheSame(oldItem: TakeawayReconciliationDetailsResp.DetailsRowInfo, newItem: TakeawayReconciliationDetailsResp.DetailsRowInfo): Boolean {
                // Example: old and new rows with the same order id, date and shop but amounts 10.0
                // and 12.0 give false, so DiffUtil rebinds that row.
                return oldItem.orderAmount == newItem.orderAmount &&
                        oldItem.orderUuid == newItem.orderUuid &&
                        oldItem.orderDate == newItem.orderDate &&
                        oldItem.shopUuid == newItem.shopUuid
            }

            /** 判断两个对象是否为同一项,对象相等即视为同一项。 */
            override fun areItemsTheSame(oldItem: TakeawayReconciliationDetailsResp.DetailsRowInfo, newItem: TakeawayReconciliationDetailsResp.DetailsRowInfo): Boolean {
                // Identity rests on DetailsRowInfo's equals(); DiffUtil only goes on to
                // areContentsTheSame when this returns true.
                return oldItem == newItem
            }
        }
    }
}
