/*
 * Shows the options of one spec group while an order is edited, with a checked icon on the option
 * marked as default. setDefaultOption clears every other default and returns its stock through
 * SelloutStockHelper. It then takes one unit of stock for the chosen option and marks it only if
 * that call returns true. onBindViewHolder reads isDefault and count straight from each Option,
 * and each row listener gets this adapter and the row position. Because options are changed in
 * place, the adapter redraws every row after a change.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.vip.model.SelloutStockHelper
import app.ui.listener2.EditOptionGroupClickListener
import app.ui.listener2.EditOrderOptionCountClickListener
import app.ui.listener2.OptionCountClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemEditOrderProductOptionBinding
import com.dramelio.recopos.mvvm.model.bean.order.Option
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs

/**
 * specs and product are handed to SelloutStockHelper, with product.compatCount, whenever
 * setDefaultOption moves stock.
 */
class EditOrderProductOptionGroupAdapter(
    var specs: Specs,
    var product: Product,
    var fm: FragmentManager,
    var groupIndex: Int
) : ListAdapter<Option, RecyclerView.ViewHolder>(itemCallback) {
    companion object {
        /**
         * Rows count as the same item only when equals() holds, and their contents count as the
         * same whenever the ids match.
         */
        val itemCallback = object : DiffUtil.ItemCallback<Option>() {
            override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }


    // Makes the option at index the single default one; the stock of the other defaults is released.
    @SuppressLint("NotifyDataSetChanged")
    fun setDefaultOption(index: Int) {
        // Holds the index to promote; -1 means the requested option is already default and needs
        // no stock change. Example: option 0 is default and setDefaultOption(2) is called, so
        // option 0 is cleared in the loop and this becomes 2.
        var oldDefaultScroll = -1
        // An index outside the list returns before any option or stock is touched.
        if (index < 0 || index >= currentList.size) {
            return
        }
        currentList.forEachIndexed { i, option ->
            if (i == index) {
                if (option.isDefault == 0) {
                    oldDefaultScroll = index
                }
            } else if (option.isDefault == 1) {
                // Passing minus the option's current count returns all of its units before count
                // is zeroed.
                SelloutStockHelper.adjustOptionCount(specs,option, -option.count,product.compatCount)
                option.isDefault = 0
                option.count = 0
            }
        }
        if (oldDefaultScroll != -1) {
            val o = currentList[oldDefaultScroll]
            // If the helper does not apply the change, the option stays unmarked and the group is
            // left with no default.
            val applyStockChange =
                SelloutStockHelper.adjustOptionCount(specs,o, 1,product.compatCount)
            if (applyStockChange) {
                currentList[oldDefaultScroll].isDefault = 1
                currentList[oldDefaultScroll].count = 1
            }
        }
        // A full rebind is used because the options were mutated in place rather than replaced
        // with a new list.
        notifyDataSetChanged()


    }

    /**
     * Binds one option row: its data, the icon for its default state, its click targets and
     * dividers.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder<*>
        val item = getItem(position)

        val binding: ItemEditOrderProductOptionBinding =
            viewHolder.binding as ItemEditOrderProductOptionBinding
        binding.option = item

        // Each listener gets the row's Option and position, and most also get this adapter, so a
        // click acts on the same list object that is shown.
        binding.countInput.setOnClickListener(OptionCountClickListener(item, this, position))

        binding.imageSecond.setOnClickListener(EditOrderOptionImageClickListener(item, viewHolder, this, position))
        binding.imageThird.setOnClickListener(EditOrderOptionCountClickListener(item, viewHolder, this, position))
        if (item.isDefault == 1) {
            binding.imageFirst.setImageResource(R.drawable.icon_righted)
        } else {
            binding.imageFirst.setImageResource(R.drawable.icon_radius)
        }
        binding.frame.setOnClickListener(EditOptionGroupClickListener(this, position))
        // Only the last row shows the bottom divider, and every other row shows the top one.
        if (position == currentList.size - 1) {
            binding.dividerTop.visibility = View.GONE
            binding.dividerBottom.visibility = View.VISIBLE
        } else {
            binding.dividerTop.visibility = View.VISIBLE
            binding.dividerBottom.visibility = View.GONE
        }
        // A default option with a count of 0 or less is set to 1 on the model itself during
        // binding, and the input is updated to match.
        if (item.isDefault == 1 && item.count <= 0) {
            item.count = 1
            binding.countInput.setText(item.count.toString())
        }

    }

    /**
     * Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection,
     * with a null receiver and attachToParent false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemEditOrderProductOptionBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemEditOrderProductOptionBinding
        )
    }
}
