/*
 * Shows a list of orders where each row holds its own nested RecyclerView of that order's
 * products, styled as refunded lines. onCreateViewHolder inflates the row and installs, once per
 * holder, an anonymous ShopTableOrderProductAdapter subclass that recolours and resizes each
 * product line. onBindViewHolder then gives that nested adapter the order's products and fills the
 * cashier, device, time and remarks texts, so everything tied to a specific order is set at bind
 * time.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.util.PosHelper
import app.util.DateUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemReportDetailsProductBinding
import com.dramelio.recopos.databinding.ItemTstNewBinding
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.dpToPx

class TstNewAdapter : BaseListAdapter<OrderDto>(
    object : DiffUtil.ItemCallback<OrderDto>() {

        /**
         * Only the very same OrderDto instance counts as the same item, so an equal but newly
         * built order is treated as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: OrderDto, newItem: OrderDto): Boolean {
            return  oldItem === newItem
        }

        /**
         * Returning false makes every matched order rebind each time a list is submitted.
         */
        override fun areContentsTheSame(oldItem: OrderDto, newItem: OrderDto): Boolean {
            return false
        }


    }
) {


    companion object {
        @JvmStatic
        @JvmOverloads
        fun setTextSize(adapter: TstNewAdapter, view: TextView, size: Float = 17F) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.run {
            ItemTstNewBinding.inflate(LayoutInflater.from(context), this, false).apply {
                // Gives the data binding the lifecycle owner found up the view tree, so its
                // LiveData-bound expressions can update.
                lifecycleOwner = findViewTreeLifecycleOwner()
            }
        }

        val holder = ViewHolder(binding)

        // The nested adapter and its settings are created once per holder and reused for every
        // order later bound to it.
        binding.itemRecyclerView.also { recyclerView ->

            recyclerView.adapter = object :
                ShopTableOrderProductAdapter() {
                override fun onBindViewHolder(
                    holder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    holder as ViewHolder<ItemReportDetailsProductBinding>
                    super.onBindViewHolder(holder, position)

                    val binding = holder.binding
                    val product = getItem(position)
                    val productReason = product.refundReason
                    val productCount = product.refundItemCountStr
                    // The refunded count is shown as negative; for example, a count string of 2
                    // becomes -2.
                    binding.tvCount.text = "-$productCount"
                    // Refunded products are shown in red
                    binding.astvName.setTextColor(0xFFD60C26.toInt())
                    binding.tvOriginalPrice.setTextColor(0xFFD60C26.toInt())
                    binding.tvCount.setTextColor(0xFFD60C26.toInt())
                    binding.tvPrice.setTextColor(0xFFD60C26.toInt())
                    binding.hiddenView.visibility = View.GONE

                    // Remark text is written only when a reason exists; otherwise the view is
                    // hidden below, so leftover text from a recycled row stays out of sight.
                    if (!TextUtils.isEmpty(productReason)) {
                        String.format(
                            "*%s*",
                            productReason
                        ).let { binding.tvRemarks.text = it }
                    }

                    PosHelper.bindVisibility(
                        binding.tvRemarks,
                        !TextUtils.isEmpty(productReason)
                    )

                    setTextSize(this@TstNewAdapter, binding.astvName)
                    setTextSize(this@TstNewAdapter, binding.tvOriginalPrice)
                    // Option and remark lines use 14sp, while the name, prices and count use the
                    // 17sp default.
                    binding.tvOption.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)
                    binding.tvRemarks.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)

                    setTextSize(this@TstNewAdapter, binding.tvCount)
                    setTextSize(this@TstNewAdapter, binding.tvPrice)
                    setTextSize(this@TstNewAdapter, binding.tvPrice)
                    binding.tvPrice.setPadding(5.dpToPx(), 0,5.dpToPx(), 0)
                }
            }.also { adapter ->

                recyclerView.itemAnimator = null
                // Keeps up to 20 off-screen product rows bound, so scrolling back does not rebind
                // them.
                recyclerView.setItemViewCacheSize(20)



            }

        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>

        val order = getItem(position) as OrderDto
        val binding = holder.binding as ItemTstNewBinding

        binding.itemRecyclerView.run {

            val adapter = adapter as ShopTableOrderProductAdapter
            // The holder is reused across orders, so earlier listeners are removed before one is
            // added; otherwise each bind would stack another.
            clearOnScrollListeners()
            addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The end of the product list has been reached
                    if (!recyclerView.canScrollVertically(1) &&
                        layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                        adapter.refreshList()
                    }
                }
            })

            // Hands the nested adapter this order's products together with the third-party
            // take-away flag.
            adapter.setProducts(order.products, order.isThirdTakeAwayOrder)
        }

        binding.thirdText.text = DateUtils.formatDate(order.createTime, "HH:mm dd-MM-yy")

        // Builds the cashier line from the localized label, a colon and the user name.
        val text = holder.itemView.context.resources.getString(R.string.text_recept_cashier) + ':'+order.userName
        val text2 = "POS:" + order.deviceName
        binding.secondText.text = text2
        binding.firstText.text = text

        if (!TextUtils.isEmpty(order.remarks)) {
            binding.fourthText.text = order.remarks
        }

        // The remarks container goes to PosHelper.bindVisibility along with whether remarks exist,
        // which pairs with the conditional write above for recycled rows.
        PosHelper.bindVisibility( binding.rootLayout, !TextUtils.isEmpty(order.remarks))
    }
}
