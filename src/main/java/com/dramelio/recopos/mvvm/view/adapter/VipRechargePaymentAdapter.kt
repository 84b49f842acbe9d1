/*
 * Keeps an editable list of recharge payments with one highlighted entry. The tags list runs
 * parallel to the submitted list with one flag per row, and selectedPosition points at the flagged
 * row or is -1. submitList resets both, so addPayment and removePayment rebuild the list, resubmit
 * it and then select a row again. Binding reads the flag to show the divider and unit, while
 * totalAmount, firstPaymentMode and containsDefaultPayment read the last submitted list.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bean.util.PosHelper
import app.ui.listener2.VipRechargePaymentClickListener
import app.ui.listener2.VipRechargePaymentIconClickListener
import com.dramelio.recopos.databinding.ItemVipRechargePaymentBinding
import com.dramelio.recopos.mvvm.model.bean.RechargePayment

class VipRechargePaymentAdapter : BaseListAdapter<RechargePayment>(
    object : DiffUtil.ItemCallback<RechargePayment>() {
        override fun areItemsTheSame(
            oldItem: RechargePayment,
            newItem: RechargePayment
        ): Boolean {
            // Items match only when equal as whole objects, while contents are compared by id
            // alone.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: RechargePayment,
            newItem: RechargePayment
        ): Boolean {
            return oldItem.id == newItem.id
        }

    }
) {

    // Selection state for each list position
    private val tags = arrayListOf<Boolean>()
    // Set synchronously in submitList, so the size checks in selectPosition see the new list at
    // once.
    private var payments__: List<RechargePayment>? = null
    var selectedPosition = -1

    fun addPayment(rechargePayment: RechargePayment) {

        currentList.toMutableList().run {
            add(rechargePayment)
            submitList(this)
        }

        tags.add(false)
        // Selects the last entry of the list just submitted; for example, after adding to two
        // payments it selects index 2.
        selectPosition((payments__?.size ?: 0) - 1)
    }

    fun containsDefaultPayment(): Boolean {
        return payments__?.run {

            if (!isEmpty()) {
                for (item in this) {
                    // Only an entry whose id is 1 counts.
                    if (item.id == 1) return true
                }
            }

            return false
        } ?: false
    }

    fun removePayment(index: Int) {
        currentList.toMutableList().also { currentList ->
            val isSelected: Boolean = tags[index]

            if (isSelected) {
                selectedPosition = -1
            } else if (index < selectedPosition) {

                --this.selectedPosition
            }

            currentList.removeAt(index)
            tags.removeAt(index)

            // Resubmitting clears every flag and the selection, and then the first remaining
            // payment is selected if any are left.
            submitList(currentList)

            if (tags.size > 0 && currentList.size > 0) {
                selectPosition(0)
            }

        }

    }

    fun firstPaymentMode():Int {
        // Returns -1 when no list has been submitted or the list is empty.
        return payments__?.run {
            if (!isEmpty()) {
                this[0].paymentMode
            }else -1
        } ?: -1
    }


    fun totalAmount(): Double {
        var total = 0.0
        payments__?.let {
            for (item in it) {
                // Sums the amount field of every entry, including foreign-currency ones, and gives
                // 0.0 when there is no list.
                total += item.amount
            }
        }

        return total
    }


    fun selectPosition(position: Int) {
        // Out-of-range positions, including -1, are ignored and leave the selection unchanged.
        if (position < 0 || position >= (payments__?.size ?: 0)) return
        // The old row is unflagged and redrawn before the new one is flagged, so only the new row
        // shows as selected.
        if (selectedPosition != -1) {
            tags[selectedPosition] = false
            notifyItemChanged(selectedPosition)
        }
        tags[position] = true
        notifyItemChanged(position)
        selectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.run {
            ItemVipRechargePaymentBinding.inflate(LayoutInflater.from(context), this, false)
        }

        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<*>
        val payment = getItem(position) as RechargePayment
        val isSelected = tags[position]
        val binding = holder.binding as ItemVipRechargePaymentBinding

        if (isSelected) {
            binding.divider.setVisibility(View.VISIBLE)
            binding.unitText.setVisibility(View.VISIBLE)
        } else {
            binding.divider.setVisibility(View.GONE)
            binding.unitText.setVisibility(View.GONE)
        }

        binding.amountText.text = payment.name
        // Foreign-currency payments display their currency amount; all others display amount.
        binding.label.text = PosHelper.formatPrice(if (payment.isForeignCurrency) payment.currencyAmount else payment.amount)

        // Listeners receive this adapter, the holder, the payment and its position at bind time.
        binding.container.setOnClickListener(
            VipRechargePaymentClickListener(this, holder, payment, position))

        binding.icon.setOnClickListener(
            VipRechargePaymentIconClickListener(this, holder, payment, position))

    }

    override fun submitList(list: List<RechargePayment>?) {

        tags.clear()
        // Redraws the previously selected row before the selection is reset.
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)
        selectedPosition = -1
        list?.takeIf {
            !it.isEmpty()
        }?.let {
            // Adds one false flag per payment; a null or empty list leaves tags empty.
            for (payment in it) {
                tags.add(false)
            }
        }

        payments__ = list
        super.submitList(list)

    }

}
