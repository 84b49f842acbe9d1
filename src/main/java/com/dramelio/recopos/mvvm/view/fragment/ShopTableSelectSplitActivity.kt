/*
 * Shows the shop tables that can be chosen for a split, as a list of table rows, each with its own
 * nested list of orders. The activity binds ShopTableSelectSplitViewModel to the layout and passes
 * each new table list to ShopTableListObserver. The nested Adapter turns table view models into
 * rows. It points each recycled row at its new item's orders and sends row clicks to
 * SplitTableClickListener.
 */
package com.dramelio.recopos.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener3.OrderFilterObserver
import app.ui.listener3.ShopTableListObserver
import app.ui.listener3.SplitTableClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.DialogShopTableSplitSelectBinding
import com.dramelio.recopos.databinding.ItemShopTableSplitSelectBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.view.adapter.ShopTableInfoOrderAdapter
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel
import com.dramelio.recopos.mvvm.viewmodel.ShopTableSelectSplitViewModel
import com.melvitix.tool.base.BaseActivity

class ShopTableSelectSplitActivity: BaseActivity<DialogShopTableSplitSelectBinding>() {
    private val viewModel: ShopTableSelectSplitViewModel by viewModels()

    override fun setContentLayout(): Int {
        return R.layout.dialog_shop_table_split_select
    }

    override fun setListeners() {
    }

    companion object {
        val defaultValue = 0
    }

    override fun init() {
        Binding.lifecycleOwner = this
        Binding.viewModel = this@ShopTableSelectSplitActivity.viewModel

        with(viewModel) {
            shopTablesLiveData.observe(this@ShopTableSelectSplitActivity, ShopTableListObserver(this@ShopTableSelectSplitActivity))
        }
    }

    class Adapter : ListAdapter<ShopTableInfoStatusInUseViewModel, RecyclerView.ViewHolder>(itemCallback) {
        var shopTableClickListener: ViewHolder.Callback<ShopTableDto>? = null

        fun setOnShopTableClickListener(lsn: ViewHolder.Callback<ShopTableDto>?) {
            shopTableClickListener = lsn
        }

        /**
         * Each row gets its own order adapter once, when it is created. The row binding takes the
         * lifecycle owner found on the RecyclerView's view tree, which the observing in
         * onBindViewHolder depends on.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemShopTableSplitSelectBinding> {
            val binding = ItemShopTableSplitSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()

            return ViewHolder(binding).apply {
                binding.orderList.adapter = ShopTableInfoOrderAdapter()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with(holder as ViewHolder<ItemShopTableSplitSelectBinding>) {
                with(binding) {
                    getItem(position).let {
                        // A recycled row first stops observing the orders of the item it showed
                        // before. Otherwise that item's updates would keep rewriting this row
                        // through OrderFilterObserver.
                        viewModel?.orders?.removeObservers(lifecycleOwner!!)
                        viewModel = it
                        it.orders.observe(lifecycleOwner!!, OrderFilterObserver(binding))
                    }

                    // Clicks on the whole row and on the split divider go to the same listener,
                    // built from this adapter and the holder.
                    with(SplitTableClickListener(this@Adapter, holder)) {
                        itemView.setOnClickListener(this)
                        splitDivider.setOnClickListener(this)
                    }
                }
            }
        }

        companion object {
            val itemCallback = object : DiffUtil.ItemCallback<ShopTableInfoStatusInUseViewModel>() {
                override fun areItemsTheSame(oldItem: ShopTableInfoStatusInUseViewModel, newItem: ShopTableInfoStatusInUseViewModel): Boolean {
                    // Items match only when they are the same view model instance; contents match
                    // when their current shopTable values are equal.
                    return oldItem === newItem
                }

                override fun areContentsTheSame(oldItem: ShopTableInfoStatusInUseViewModel, newItem: ShopTableInfoStatusInUseViewModel): Boolean {
                    return oldItem.shopTable.value == newItem.shopTable.value
                }
            }
        }
    }
}
