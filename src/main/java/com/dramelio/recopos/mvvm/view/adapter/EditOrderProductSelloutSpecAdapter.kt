/*
 * Lists the specs of one product with their sellout state, using the detail from
 * getOrCreateDetail(spec.id, 1) for each row. A row is labelled with the product name followed by
 * the spec name in brackets. The input format depends on whether the spec is weighed, and the
 * surplus is shown through formatDecimal(). Click listeners and the text watcher share the detail,
 * so edits change what the next bind shows.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.SelloutDetailTextListener
import app.ui.listener2.SelloutResetListener
import app.ui.listener2.SelloutToggleListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.view.util.extensions.formatDecimal
/**
 * productName is fixed for the adapter's lifetime and prefixes every row label.
 */
class EditOrderProductSelloutSpecAdapter(val productName: String) : BaseSelloutListAdapter(itemCallback) {
    fun setSelloutIcons(position: Int, binding: ItemEditOrderProductSelloutBinding) {
        when (position) {
            0 -> { //"正常",
                binding.plusIcon.setImageResource(R.drawable.icon_righted)
                binding.minusIcon.setImageResource(R.drawable.icon_radius)
            }
            1 -> { //"售罄",
                binding.plusIcon.setImageResource(R.drawable.icon_radius)
                binding.minusIcon.setImageResource(R.drawable.icon_righted)
            }
            else -> { //"重置"
                binding.plusIcon.setImageResource(R.drawable.icon_radius)
                binding.minusIcon.setImageResource(R.drawable.icon_radius)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val spec = getItem(position) as Specs
        val itemDto = getOrCreateDetail(spec.id, 1)

        val viewHolder = holder as ViewHolder<*>
        val binding = viewHolder.binding as ItemEditOrderProductSelloutBinding
        // Example: productName "Tea" with spec displayName "Large" shows "Tea(Large)".
        binding.priceText.setText("${productName}(${spec.displayName})")
        // isSellout 1 with a positive surplus checks plus, isSellout 1 with a surplus of 0 or less
        // checks minus, and any other value clears both icons.
        if (itemDto.isSellout == 1) {
            if (itemDto.surplus > 0) {
                setSelloutIcons(0, binding)
            } else {
                setSelloutIcons(1, binding)
            }

        } else {
            setSelloutIcons(2, binding)
        }

        // Specs that are not weighed use format 1 and weighed specs use format 2, set before the
        // text so the value is shown in that format.
        binding.quantityInput.setFormat(if(!spec.isWeight()) 1 else 2)
        // The reused row's listener is dropped first, so the shown text does not reach it.
        binding.quantityInput.setTextChangedListener(null)
        // A surplus above 0 is shown through formatDecimal(). A surplus of 0 or less,
        // or an exception while formatting, shows "1".
        try {
            if (itemDto.surplus > 0) {
                val surplus = itemDto.surplus.formatDecimal()
                binding.quantityInput.setText(surplus)
            } else binding.quantityInput.setText("1")

        } catch (e: Exception) {
            binding.quantityInput.setText("1")
        }

        // The toggle and reset listeners get the shared detail, the row binding and this adapter.
        binding.plusContainer.setOnClickListener(SelloutToggleListener(itemDto, binding, this))
        binding.minusContainer.setOnClickListener(SelloutResetListener(binding, itemDto, this))
        // The watcher is attached last, after the formatted surplus is written, so binding itself
        // is not taken as an edit.
        binding.quantityInput.also {
            it.setTextChangedListener(SelloutDetailTextListener(itemDto))
        }
        binding.divider.visibility = if (position == itemCount - 1) {
            View.GONE
        } else View.VISIBLE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemEditOrderProductSelloutBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemEditOrderProductSelloutBinding
        )
    }

    companion object {
        /**
         * Items match only when equals() holds, and their contents match whenever the spec ids are
         * equal.
         */
        val itemCallback = object : DiffUtil.ItemCallback<Specs>() {
            override fun areItemsTheSame(oldItem: Specs, newItem: Specs): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Specs, newItem: Specs): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }
}
