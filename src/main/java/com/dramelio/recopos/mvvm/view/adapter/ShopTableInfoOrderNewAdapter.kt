/*
 * Shows a table's regular orders as rows, each with a nested list of its refunds and a nested list
 * of its products. submitList keeps only regular orders (orderType 0) that have products. It then
 * files each order's refunds (orderType 2 entries whose oldId equals its id) in refundOrderMap
 * under the order's hashCode, and only then hands the list to the base adapter. onBindViewHolder
 * reads the refunds back under that same key, so the map must be rebuilt before each submission.
 * After submitting, a coroutine fills channelLiveDataMap with one source-name LiveData per channel
 * type, and every row binding shares that map.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.business.AppHelper
import app.check.util.AppUtils
import app.response.util.FormatUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemReportDetailsProductBinding
import com.dramelio.recopos.databinding.ItemShopTableInfoOrderBinding
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum
import com.dramelio.recopos.mvvm.view.util.extensions.dpToPx
import com.dramelio.recopos.mvvm.view.util.extensions.submitListWithCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class ShopTableInfoOrderNewAdapter :
    BaseListAdapter<OrderDto>(object :
        DiffUtil.ItemCallback<OrderDto>() {
        /**
         * Returning false makes DiffUtil treat every new order as a different item, so each
         * submission replaces all rows instead of matching them.
         */
        override fun areItemsTheSame(oldItem: OrderDto, newItem: OrderDto): Boolean {
            return false
        }

        /**
         * Compares by reference; DiffUtil only asks this for pairs that areItemsTheSame accepted.
         */
        override fun areContentsTheSame(oldItem: OrderDto, newItem: OrderDto): Boolean {
            return oldItem === newItem
        }
    }) {

    companion object {
        /**
         * 设置子项的文字大小
         *
         * @param adapter    当前适配器
         * @param textView   需要设置的TextView对象
         * @param sizeFactor TextView控件的尺寸因子,默认为17.0f
         */
        @JvmStatic
        @JvmOverloads
        fun setItemTextSize(
            adapter: ShopTableInfoOrderNewAdapter, textView: TextView, sizeFactor: Float = 17.0f
        ) {
            // The size is in sp, so it follows the user's font scale; callers that omit sizeFactor
            // get 17sp.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                sizeFactor
            )
        }
    }

    // Keyed by channelType and written from the coroutine in submitList while rows bind, hence the
    // concurrent map; the same instance is handed to every row binding.
    val channelLiveDataMap: MutableMap<Int, LiveData<String>> = ConcurrentHashMap()

    // With zero fraction digits, amounts are rounded to whole numbers, e.g. 12.6 formats as "13";
    // each row binding gets this instance in onCreateViewHolder.
    private val decimalFormat = DecimalFormat().apply {
        maximumFractionDigits = 0
    }

    // Pattern gives hour:minute, then day-month-two-digit year, in the device locale; it formats
    // both create and close times.
    private val simpleDateFormat =
        SimpleDateFormat("HH:mm dd-MM-yy", Locale.getDefault())

    // Maps a regular order's hashCode to its refund orders; it is cleared and refilled on every
    // submitList.
    private val refundOrderMap: SparseArray<List<OrderDto>> = SparseArray()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as ViewHolder<ItemShopTableInfoOrderBinding>
        val item = getItem(position)
        mHolder.binding.order = item
        val context = mHolder.binding.root.context
        mHolder.binding.apply {
            val refundListAdapter = refundRecyclerView.adapter as TstNewAdapter
            try {
                // The key must match the one submitList stored; if no entry exists, assigning the
                // null result to a non-null type throws, and the catch only logs it.
                val data: List<OrderDto> = refundOrderMap.get(item.hashCode())
                refundListAdapter.submitListWithCallback(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val productAdapter = productRecyclerView.adapter as ShopTableOrderProductAdapter
            // Holders are recycled, so the old listener is removed first; otherwise listeners
            // would pile up across binds.
            productRecyclerView.clearOnScrollListeners()
            productRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    // Fires only when the list cannot scroll further down and its last item is
                    // visible, then asks the product adapter to refreshList.
                    if (!recyclerView.canScrollVertically(1)
                        && layoutManager.findLastVisibleItemPosition() == productAdapter.itemCount - 1
                    ) {
                        productAdapter.refreshList()
                    }
                }
            })
            productAdapter.setProducts(item.products, item.isThirdTakeAwayOrder)

            //创建时间
            val createTime = item.createTime
            val dataString = simpleDateFormat.format(Date(createTime))
            createTimeText.text = dataString

            // For channelType 7 the customer name is shown with the booking label in parentheses;
            // every other channel shows the cashier's userName.
            userNameText.text =
                context.resources.getString(R.string.label_cashier) + ":" + (if (item.channelType == 7) item.customerName + "(" + AppHelper.getStringById(
                    R.string.booking
                ) + ")" else item.userName)
            val modificationTime = item.closeTime
            val dataString1 = simpleDateFormat.format(Date(modificationTime))
            closeTimeText.text = dataString1

            val anties = item.antiSettlements
            if (!anties.isNullOrEmpty()) {
                //取最后一次结账日志
                val anti = anties[anties.size - 1]
                var userName = ""
                if (AppUtils.isNotEmpty(anti.userName)) {
                    userName =
                        "${context.resources.getString(R.string.checkout)}:${anti.userName}"
                }
                settlementUserText.text = userName
                var deviceName = ""
                if (AppUtils.isNotEmpty(anti.deviceName)) {
                    deviceName = FormatUtils.newBuilderString("POS:")
                        .append(anti.deviceName)
                        .toString()
                }
                settlementDeviceText.text = deviceName
            } else {
                settlementUserText.text = ""
                settlementDeviceText.text = ""
            }
            // The closed label needs both a non-zero closeTime and a regular order type.
            closedLabel.visibility =
                if (item.closeTime != 0L && item.orderType == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            remarksText.text = item.remarks
            // Exposes the shared channel map to the layout binding.
            this.channelLiveDataMap = this@ShopTableInfoOrderNewAdapter.channelLiveDataMap
            // TextUtils.isEmpty treats null like an empty string, so missing remarks also hide the
            // label.
            remarksLabel.visibility =
                if (TextUtils.isEmpty(item.remarks)) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mHolder = ViewHolder<ItemShopTableInfoOrderBinding>(
            FormatUtils.inflateBinding(
                parent,
                R.layout.item_shop_table_info_order,
                parent,
                false
            ) as ItemShopTableInfoOrderBinding
        )
        // The nested adapters are created once per holder and only get new data on bind;
        // animations and nested scrolling are off so the inner lists scroll with the outer one.
        mHolder.binding.refundRecyclerView.apply {
            adapter = TstNewAdapter()
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
        mHolder.binding.productRecyclerView.apply {
            //初始化菜品适配器
            adapter =
                object : ShopTableOrderProductAdapter() {
                    // The base bind runs first, then the count text and one fixed color are
                    // applied to four text views, overriding what the base bind set.
                    override fun onBindViewHolder(
                        holder: RecyclerView.ViewHolder,
                        position: Int
                    ) {
                        holder as ViewHolder<ItemReportDetailsProductBinding>
                        super.onBindViewHolder(holder, position)
                        holder.binding.apply {
                            val data = getItem(position)
                            tvCount.setText(data.itemCountStr)
                            astvName.setTextColor(-0xCCCCCD)
                            tvOriginalPrice.setTextColor(-0xCCCCCD)
                            tvCount.setTextColor(-0xCCCCCD)
                            tvPrice.setTextColor(-0xCCCCCD)
                        }
                    }

                    override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): ViewHolder<ItemReportDetailsProductBinding> {
                        // Sizes and visibility are set once at creation, because they never depend
                        // on the bound product.
                        val holder = super.onCreateViewHolder(parent, viewType)
                        holder.binding.apply {
                            tvDiscount.visibility = View.GONE
                            setItemTextSize(this@ShopTableInfoOrderNewAdapter, astvName)
                            setItemTextSize(this@ShopTableInfoOrderNewAdapter, tvOriginalPrice)
                            tvOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                            tvRemarks.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                            setItemTextSize(this@ShopTableInfoOrderNewAdapter, tvCount)
                            setItemTextSize(this@ShopTableInfoOrderNewAdapter, tvPrice)
                            setItemTextSize(this@ShopTableInfoOrderNewAdapter, tvPrice)
                            tvPrice.setPadding(5.dpToPx(), 0, 5.dpToPx(), 0)
                        }
                        return holder
                    }
                }
            itemAnimator = null
            isNestedScrollingEnabled = false
            // Keeps up to 30 off-screen product views ready for reuse.
            setItemViewCacheSize(30)
        }
        mHolder.binding.decimalFormat = decimalFormat
        return mHolder
    }

    // Example: data [A(type 0, id 5, has products), R(type 2, oldId 5), B(type 0, no products)]
    // yields rows [A] and map[A.hashCode()] = [R]. B and R get no rows of their own. A null data
    // leaves regularOrders null, so no refunds are stored.
    override fun submitList(data: MutableList<OrderDto>?) {
        //所有正常单
        val regularOrders =
            data?.filter { it.orderType == 0 && !it.products.isNullOrEmpty() }?.toMutableList()

        refundOrderMap.clear()

        //退单
        regularOrders?.forEach { regularOrder ->
            val refundList = data
                ?.filter { it.oldId == regularOrder.id && it.orderType == 2 }
            refundOrderMap.put(regularOrder.hashCode(), refundList)
        }
        // Submitted after the map is filled so that binds find their refunds.
        super.submitList(regularOrders)
        regularOrders?.let {
            // Runs after submission, so early binds may find no entry yet; orders sharing a
            // channelType overwrite one another's LiveData.
            GlobalScope.launch {
                regularOrders.forEach { orderDto ->
                    channelLiveDataMap[orderDto.channelType] =
                        MutableLiveData(SourceEnum.getSourceNameByChannelType(orderDto.channelType))
                }
            }
        }
    }
}
