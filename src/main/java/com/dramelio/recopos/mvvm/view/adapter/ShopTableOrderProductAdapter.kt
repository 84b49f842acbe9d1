/*
 * Shows an order's products in a RecyclerView, each with name, unit price, count, final and total
 * price, spec text, remarks and a row of colored tags. setProducts keeps the full list in products
 * but submits at most maxDisplayCount of them, and refreshList later submits the whole list. Each
 * row owns a nested ReportDetailsProductPlanAdapter, created in onCreateViewHolder and read back
 * in onBindViewHolder, which lists the sub-products of a categoryId "0" item. deliveryMode is set
 * by setProducts and read during binding, so it applies to rows bound after that call.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemReportDetailsProductBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.getItemPrice
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import app.bean.util.PosHelper
import app.business.AppHelper
import app.check.util.AppUtils
import app.response.util.FormatUtils
import app.ui.helper.TagItem
import app.ui.listener2.ShopTableOrderProductClickListener

open class ShopTableOrderProductAdapter :
    BaseListAdapter<Product>(
        object : DiffUtil.ItemCallback<Product>() {
            /**
             * Rows match only when the very same Product instance is in both the old and the new
             * list, so a new object for the same product counts as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem === newItem
            }

            /**
             * Returning false makes every row that stays in the list be rebound on each submit,
             * which also refreshes its divider and the position given to its click listener.
             */
            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                return false
            }
        }
    ) {
    // Cap on the rows that setProducts submits before refreshList is called.
    val maxDisplayCount = 6
    // Full product list, kept apart from the submitted list; it is cleared and refilled on every
    // setProducts call.
    val products = mutableListOf<Product>()

	// Read while binding: it hides the unit suffix for type 0 products and is passed to each
	// nested plan adapter.
	var deliveryMode: Boolean = false

    // Only the first maxDisplayCount products are shown until refreshList() is called
    fun setProducts(products: List<Product>?, deliveryMode: Boolean) {
        this.deliveryMode = deliveryMode
        // A null or empty argument leaves products empty, so an empty list is submitted.
        this.products.clear()
        if (products.orEmpty().isNotEmpty()) {
            this.products.addAll(products.orEmpty())
        }
        // Each branch submits a copy made with toList(), so the list held by the adapter does not
        // change when products is cleared on the next call. Example: with 10 products, rows 0 to 5
        // are submitted and the other 4 wait for refreshList.
        if (this.products.size <= maxDisplayCount) {
            submitList(this.products.toList())
        } else {
            submitList(this.products.subList(0, maxDisplayCount).toList())
        }
    }

    fun refreshList() {
        // Returns when every product is already shown, as after a list of 6 or fewer; otherwise it
        // submits a copy of the full list, e.g. 10 rows after 6.
        if (currentList.size >= this.products.size) {
            return
        }

        submitList(this.products.toList())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemReportDetailsProductBinding> {
        val context = parent.context
        // Each row gets its own nested adapter, set up once here with an indent and no controls;
        // onBindViewHolder takes it back from planRecycler instead of building a new one.
        val planAdapter = ReportDetailsProductPlanAdapter(parent.context)
        planAdapter.indent =
            FormatUtils.dimenToPixels(context, R.dimen.report_detail_product_plan_item_indent)
        planAdapter.hideControls = true
        val holder: ViewHolder<ItemReportDetailsProductBinding> =
            ViewHolder<ItemReportDetailsProductBinding>(
                FormatUtils.inflateBinding(
                    parent,
                    R.layout.item_report_details_product,
                    parent,
                    false
                ) as ItemReportDetailsProductBinding
            )
        holder.binding.planRecycler.adapter = planAdapter
        holder.binding.planRecycler.itemAnimator = null //disable item change animator
        // The inner list does not take part in nested scrolling with its parent.
        holder.binding.planRecycler.isNestedScrollingEnabled = false
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as ViewHolder<ItemReportDetailsProductBinding>
        val item = getItem(position)
        val binding = holder.binding
        val context: Context = binding.root.context
        val planAdapter = binding.planRecycler.adapter as ReportDetailsProductPlanAdapter
        // specs may be null; below it only helps decide isFinalDiscountEnable.
        val specs: Specs? = PosHelper.getDefaultSpecs(item.specs)
        var sizeUnitName: String = item.specNameOrUnitName

        // A categoryId "0" item lists its sub-products in the nested list, and its price label
        // uses item.price rather than getItemPrice(true).
        if (item.categoryId == "0") {
            binding.nameText.text = item.disPlayName
            if (item.products != null) {
                binding.planRecycler.visibility = View.VISIBLE
	            planAdapter.deliveryMode = deliveryMode
                planAdapter.setItems(item.products)
            } else {
                // Views are recycled, so the nested list is hidden and emptied whenever this row
                // has nothing to show in it.
                binding.planRecycler.visibility = View.GONE
                planAdapter.clear()
            }
            val sb2 = FormatUtils.newBuilderChar('(')
            sb2.append(context.getString(R.string.products_price)).append(':')
            sb2.append(PosHelper.formatPrice(item.price))
            sb2.append(')')
            binding.priceText.text = sb2.toString()
        } else {
            binding.planRecycler.visibility = View.GONE
            planAdapter.clear()
            // In delivery mode a type 0 product shows deliveryName alone; every other case shows
            // disPlayName followed by "/" and the spec or unit name.
            val sb = StringBuilder(
                if (deliveryMode && item.getProductType() == 0) item.deliveryName
                else item.disPlayName
            )
            if (!deliveryMode || item.getProductType() != 0) {
                sb.append("/")
                sb.append(sizeUnitName)
            }
            val sb2 = FormatUtils.newBuilderChar('(').append(context.getString(R.string.products_price)).append(':')
            sb2.append(PosHelper.formatPrice(item.getItemPrice(true)))
            sb2.append(')')
            binding.priceText.text = sb2.toString()
            binding.nameText.text = sb.toString()
        }
        binding.countText.text = item.itemCountStr

        // A new listener is attached on each bind so it carries the current item and position.
        binding.clickArea.setOnClickListener(
            ShopTableOrderProductClickListener(
                this,
                binding,
                item,
                position
            )
        )

        // A given item shows the donate label in place of the total and 0 as its final price;
        // otherwise the total is finalPrice times compatCount, e.g. 12.5 × 2 = 25.
        if (item.getIsGive() == 1) {
            binding.totalText.text = context.resources.getString(R.string.open_donate)
            binding.finalPriceText.text = "0"
        } else {
            binding.finalPriceText.text = PosHelper.formatPrice(item.finalPrice)
            binding.totalText.text = PosHelper.formatPrice(item.finalPrice * item.compatCount)
        }

        val spec: String = item.optionInfoOrCommoditySpec
        if (AppUtils.isNotEmpty(spec)) {
            binding.specText.text = spec
            binding.specText.visibility = View.VISIBLE
        } else {
            binding.specText.visibility = View.GONE
        }
        // Remarks are wrapped in asterisks, so "no ice" shows as *no ice*; blank or null remarks
        // hide the view.
        if (!item.remarks.isNullOrBlank()) {
            val sb = FormatUtils.newBuilderChar('*')
            sb.append(item.remarks).append('*')
            binding.remarkText.text = sb.toString()
            binding.remarkText.visibility = View.VISIBLE
        } else {
            binding.remarkText.visibility = View.GONE
        }
        // Tags are added in a fixed order: given, percent discount, price revision, buy gift,
        // bargain, member price, discount type 1, takeout, hold.
        val tagList = arrayListOf<TagItem>()
        if (item.getIsGive() == 1) {
            val tag = TagItem(
                context.resources.getString(R.string.open_donate),
                R.drawable.table_order_item_tag_blue
            )
            tagList.add(tag)
        }
        // && binds tighter than ||, so the flag is true when a categoryId "0" item has
        // isDiscountEnable 1, or when the default specs exist with isDiscountEnable 1. It is
        // written back to the item on every bind.
        item.isFinalDiscountEnable = (item.categoryId == "0")
                    && (item.isDiscountEnable == 1)
                || specs != null
                    && specs.isDiscountEnable == 1

        // The tag text is a minus sign, then discountRate, then a percent sign.
        if (item.isFinalDiscountEnable && item.isDiscount == 1) {
            val builder = FormatUtils.newBuilderChar('-')
            builder.append(item.discountRate)
            builder.append('%')
            val tag = TagItem(builder.toString(), R.drawable.table_order_item_tag_red)
            tagList.add(tag)
        }

        // The tag shows the share taken off the product total. With a total of 50 and
        // revisionPrice 40, (50 - 40) / 50 = 0.2 at four decimal places, and times 100 that gives
        // 20, shown after a minus sign and before a percent sign.
        if (item.revisionPrice != 0.0){
            val revisionTag = TagItem("-" + AppUtils.multiplyDefault(
                AppUtils.divideWithScale(
                    PosHelper.getProductTotalPrice(item) - item.revisionPrice,
                    PosHelper.getProductTotalPrice(item), 4).toDouble(),
                100.0
            ) + "%", R.drawable.table_order_item_tag_red)
            tagList.add(revisionTag)
        }


        if (item.averageBuyGiftDiscountPrice > 0) {
            val buyGift =
                TagItem(context.resources.getString(R.string.buy_gift), R.drawable.table_order_item_tag_orange)
            tagList.add(buyGift)
        }

        // Only the first bargain discount sets the suffix. Type 2 shows minus as a percent, type 4
        // shows it as an amount after a minus sign, and types 3, 5 or any other show the special
        // price label.
        if (item.averageBargainPriceDiscountPrice > 0) {
            val strBuilder = java.lang.StringBuilder()
            val serviceDiscountResults: List<ServiceDiscountResult> = item.bargainPriceDiscounts
            if (AppUtils.isNotEmpty(serviceDiscountResults)) {
                strBuilder.append(AppHelper.getStringById(R.string.can_bargain_price))
                val serviceDiscountResult = serviceDiscountResults[0]
                if (serviceDiscountResult.discountType == 2) {
                    strBuilder.append("(")
                    strBuilder.append(serviceDiscountResult.minus)
                    strBuilder.append("%)")
                } else if (serviceDiscountResult.discountType == 3 || serviceDiscountResult.discountType == 5) {
                    strBuilder.append("(").append(AppHelper.getStringById(R.string.special_price))
                        .append(")")
                } else if (serviceDiscountResult.discountType == 4) {
                    strBuilder.append("(-")
                    strBuilder.append(serviceDiscountResult.minus)
                    strBuilder.append(")")
                } else {
                    strBuilder.append("(").append(AppHelper.getStringById(R.string.special_price))
                        .append(")")
                }
            }
            val bargain =
                TagItem(strBuilder.toString(), R.drawable.table_order_item_tag_cyan)
            tagList.add(bargain)
        }

        if (item.isMemberPrice) {
            val memberPrice =
                TagItem(context.resources.getString(R.string.member_price), R.drawable.table_order_item_tag_red)
            tagList.add(memberPrice)
        }

        // Discount type 1 shows the discount price as a negative amount tag.
        if (item.didiDiscountType == 1) {
            val sb = FormatUtils.newBuilderChar('-')
            sb.append(item.didiDiscountPrice)
            val didiDiscount = TagItem(sb.toString(), R.drawable.table_order_item_tag_red)
            tagList.add(didiDiscount)
        }

        if (item.isTakeout == 1) {
            val takeout =
                TagItem(context.resources.getString(R.string.dial_takeout), R.drawable.table_order_item_tag_purple)
            tagList.add(takeout)
        }

        if (item.isOnHold == 1) {
            val holdTag = TagItem(
                binding.root.context.resources.getString(R.string.hold),
                R.drawable.table_order_item_tag_yellow
            )
            tagList.add(holdTag)
        }

        // Visibility is written only when it differs from the current value.
        if (!tagList.isEmpty()) {
            binding.tagView.setStrings(tagList)

            if (binding.tagView.visibility != View.VISIBLE) {
                binding.tagView.visibility = View.VISIBLE
            }
        } else if (binding.tagView.visibility != View.GONE) {
            binding.tagView.visibility = View.GONE
        }

        // itemCount counts submitted rows, so while the list is cut to six the sixth row has no
        // divider; it regains one when refreshList resubmits and the row is rebound.
        if (position == itemCount - 1) {
            binding.dividerView.visibility = View.GONE
        } else {
            binding.dividerView.visibility = View.VISIBLE
        }
    }
}
