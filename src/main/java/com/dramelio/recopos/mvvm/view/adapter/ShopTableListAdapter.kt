/*
 * Shows the shop's tables as a grid of cards. Each row's look and behaviour are delegated to a
 * strategy picked by the table's status, or by -3 for a free table that is booked. The constructor
 * registers the strategies and subscribes to the view model's table list, status map and refresh
 * timer through observers that call back into this adapter. Partial refreshes use string payloads:
 * "time" rebinds only occupied tables, and "refreshBookingInfo" rebinds only free ones. Selection
 * is shown through the view model's selectedTable LiveData and a shared checked foreground
 * drawable.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseArray
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.business.AppHelper
import app.check.util.AppUtils
import app.ui.listener2.ShopTableChangeObserver
import app.ui.listener2.ShopTableClickListener
import app.ui.listener2.ShopTableListObserver
import app.ui.listener2.ShopTableTimeObserver
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemShopTableListBinding
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel

/**
 * - -1   关联桌
 * - -2   反结中
 * -  0   无人使用
 * -  1   客户使用(进行中的堂食,外卖,叫号订单的默认归属桌台)
 * -  2   点餐中
 * -  3   预结单
 * - -3   已订(待上传订单)
 */
class ShopTableListAdapter(owner: LifecycleOwner, viewModel: ShopTableViewModel) :
    BaseListAdapter<ShopTableDto>(itemCallback) {

    private val lifecycleOwner: LifecycleOwner = owner
    val viewModel: ShopTableViewModel = viewModel
    /**
     * Keys are the view-type values returned by getItemViewType; a status with no key here gets no
     * strategy, and creating or binding that row fails.
     */
    private val strategies: SparseArray<ShopTableAdapterStrategy<ViewHolder<com.dramelio.recopos.databinding.ItemShopTableListBinding>>> =
        SparseArray()

    init {
        strategies.put(
            0,
            ShopTableAdapterStrategyFree(viewModel.selectedTable)
        )
        // One in-use instance serves statuses 1, 2 and 3 and is also given to the status-change
        // observer, so both work on the same object.
        val inUse =
            ShopTableAdapterStrategyInUse(viewModel.selectedTable)
        strategies.put(1, inUse)
        strategies.put(2, inUse)
        strategies.put(3, inUse)
        strategies.put(
            -1,
            ShopTableAdapterStrategyClose(viewModel.selectedTable)
        )
        strategies.put(
            -2,
            ShopTableAdapterStrategyAnti(viewModel.selectedTable)
        )
        strategies.put(
            -3,
            ShopTableAdapterStrategyBooking(viewModel)
        )

        // Every observer is tied to the owner's lifecycle, so updates stop when the owner is
        // destroyed.
        viewModel.tableList.observe(
            owner,
            ShopTableListObserver(this)
        )

        viewModel.tableStatusMap
            .observe(owner, ShopTableChangeObserver(inUse, this))

        viewModel.refreshTime.observe(owner, ShopTableTimeObserver(this))
    }

    companion object {
        val itemCallback: DiffUtil.ItemCallback<ShopTableDto> = object :
                DiffUtil.ItemCallback<ShopTableDto>() {
                override fun areItemsTheSame(
                    oldItem: ShopTableDto,
                    newItem: ShopTableDto
                ): Boolean {
                    // Tables are matched by tableUuid; a row is rebound only when updateTime or
                    // status changes.
                    return oldItem.tableUuid == newItem.tableUuid
                }

                override fun areContentsTheSame(
                    oldItem: ShopTableDto,
                    newItem: ShopTableDto
                ): Boolean {
                    return oldItem.updateTime == newItem.updateTime &&
                            oldItem.status == newItem.status &&
                            newItem.tableUuid == oldItem.tableUuid
                }
            }

        /**
         * Loaded once for the whole class; the !! throws during class initialisation if the
         * drawable lookup returns null.
         */
        val checkedForeground: Drawable = AppHelper.getDrawableById(R.drawable.shape_checked_rectangle_bg)!!

    }

    fun updateForeground(isChecked: Boolean, holder: ViewHolder<com.dramelio.recopos.databinding.ItemShopTableListBinding>) {
        //更新选中状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isChecked) {
                holder.binding.rootLayout.foreground = checkedForeground
            } else {
                holder.binding.rootLayout.foreground = null
            }
        }
    }

    fun refreshByPayload(payload: Any?) {
        mainHandler.run {

            // An empty payload rebinds everything. Otherwise each row is checked: with statuses
            // [0, 1, -1, 3], "time" notifies positions 1 and 3, while "refreshBookingInfo"
            // notifies only position 0.
            if (AppUtils.isEmptyValue(payload)) {
                notifyDataSetChanged()
            } else {
                for (i in 0 until currentList.size) {
                    if (payload == "time") {
                        if (currentList[i].status > 0) {
                            notifyItemChanged(i, payload)
                        }
                    } else if (payload == "refreshBookingInfo") {
                        if (currentList[i].status == 0) {
                            notifyItemChanged(i, payload)
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = currentList[position]
        //空闲且已经被预定的桌
        return if (data.status == 0 && viewModel.isBooked(data)) {
            -3
        } else {
            data.status
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder as ViewHolder<com.dramelio.recopos.databinding.ItemShopTableListBinding>)
        // Stops the pending-order animation when the card leaves the window, so it does not keep
        // running off screen.
        val foreground = holder.binding.cardView.foreground
        if (foreground is AnimationDrawable) {
            foreground.stop()
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val v = holder as ViewHolder<com.dramelio.recopos.databinding.ItemShopTableListBinding>
        v.binding.viewModel = viewModel

        // A new listener is set on each bind, capturing the position current at bind time.
        v.itemView.setOnClickListener(
            ShopTableClickListener(
                v,
                this,
                position
            )
        )

        val foreground = v.binding.cardView.foreground
        if (foreground is AnimationDrawable) {
            val data = currentList[position]
            val count = viewModel.getCountLiveData(data.tableUuid).value
            // The animated foreground is shown and started only while the table's pending count is
            // above zero; a null or zero count stops and hides it.
            if (count == null || count == 0) {
                foreground.stop()
                foreground.setVisible(false, false)
            } else {
                val tableName = getItem(v.adapterPosition).mergeTableNames
                val scanningOrder = " 扫码点餐待接单数量: $count"
                (foreground as AnimationDrawable).setVisible(true, true)
                foreground.start()
            }
        }
        val data = currentList[position]

        // Uses the same view-type mapping as creation, so the strategy that created the holder
        // also binds it.
        val strategy = strategies.get(getItemViewType(position))
        strategy.bindHolder(v, position, data, payloads)
    }

    /**
     * RecyclerView binds through the three-argument overload above, so all binding logic lives
     * there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder =
            strategies
                .get(viewType)
                .createHolder(parent)

        // Gives the binding the parent's view-tree lifecycle owner so its LiveData expressions,
        // such as tableLive, update while the row is shown.
        holder.binding.lifecycleOwner = ViewTreeLifecycleOwner.get(parent)
        holder.binding.tableLive = viewModel.selectedTable

        return holder
    }

    fun setOnShopTableClickListener(listener: ViewHolder.Callback<ShopTableDto?>?) {
    }
}
