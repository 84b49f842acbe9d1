/*
 * Lists options with their sellout state, each row bound to the detail from
 * getOrCreateDetail(o.id, 2). Icon state comes from isSellout and surplus, and the quantity input
 * shows the surplus as a whole number. The detail is shared with the row's click listeners and its
 * number watcher, so edits land on the object that binding reads.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.NumberEditTextWatcher
import app.ui.listener2.SelloutStatusClickListener
import app.ui.listener2.SelloutToggleClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding
import com.dramelio.recopos.mvvm.model.bean.order.Option

class EditOrderProductSelloutOptionAdapter : BaseSelloutListAdapter(itemCallback) {
    /**
     * Takes a state code: 0 checks plus, 1 checks minus, and anything else clears both icons.
     */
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

    /**
     * Looks up the detail before the views are touched, so the icons and text below reflect its
     * current isSellout and surplus.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val o = getItem(position) as Option
        val itemDto = getOrCreateDetail(o.id, 2)

        val viewHolder = holder as ViewHolder<*>
        val binding = viewHolder.binding as ItemEditOrderProductSelloutBinding
        binding.priceText.setText(o.displayName)
        // With isSellout 1, surplus above 0 gives state 0 and surplus 0 or below gives state 1;
        // any other isSellout gives state 2.
        if(itemDto.isSellout==1){
            if(itemDto.surplus>0){
                setSelloutIcons(0,binding)
            }else{
                setSelloutIcons(1,binding)
            }

        }else{
            setSelloutIcons(2,binding)
        }


        // The reused row's listener is dropped first, so the shown text does not reach it.
        binding.quantityInput.setTextChangedListener(null)
        try {
            // toInt() truncates toward zero, so a fractional surplus of 3.7 would show as "3".
            if(itemDto.surplus>0){
                val surplus=itemDto.surplus.toInt()
                binding.quantityInput.setText(surplus.toString())
            }else binding.quantityInput.setText("1")

        }catch (e :Exception){
            binding.quantityInput.setText("1")
        }

        // The toggle and status listeners get the same detail and binding, so they update the
        // values this method reads on the next bind.
        binding.plusContainer.setOnClickListener(SelloutToggleClickListener(itemDto, binding, this))
        binding.minusContainer.setOnClickListener(SelloutStatusClickListener(binding, itemDto, this))
        // The watcher is attached after the text is set, so only the user's later edits reach the
        // detail.
        binding.quantityInput.also {
            it.setTextChangedListener(NumberEditTextWatcher(itemDto))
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
         * Items match only when equals() holds, and their contents match whenever the option ids
         * are equal.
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
}
