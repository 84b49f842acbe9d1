/*
 * Builds keypad pages, one per entry in pageTypes, where each entry is used as that page's view
 * type. Type 0 yields a numeric keypad with backspace and confirm keys, and type 1 a letter keypad
 * with a visible amount and title area. All setup happens in onCreateViewHolder and binding does
 * nothing, so a page's look and listeners depend only on its type. The keypad and text listeners
 * are each given this adapter. The adapter also holds an optional OnKeyClickListener of callbacks,
 * set through the field or setOnKeyClickListener.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.Spannable
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemPagerSplitBillNkvBinding

import app.response.util.FormatUtils
import app.ui.listener2.SplitBillByProductKeypadListener
import app.ui.listener2.SplitBillNkvClickListener
import app.ui.listener2.SplitBillNkvPageClickListener
import app.ui.listener2.SplitBillNumericKeypadListener

class SplitBillByProductNkvPageAdapter(val pageTypes: List<Int>) : RecyclerView.Adapter<ViewHolder<*>>() {
    /**
     * With an empty list the adapter reports zero pages.
     */
    constructor() : this(ArrayList())

    /**
     * Digit and action callbacks get only the page binding; letter and backspace callbacks also
     * get a text value.
     */
    class OnKeyClickListener(
            var onDigitClick: ((binding: ItemPagerSplitBillNkvBinding) -> Unit)?,
            var onActionClick: ((binding: ItemPagerSplitBillNkvBinding) -> Unit)?,
            var onLetterClick: ((binding: ItemPagerSplitBillNkvBinding, text: String) -> Unit)?,
            var onBackspaceClick: ((binding: ItemPagerSplitBillNkvBinding, text: String) -> Unit)?
    )

    @JvmField
    var onKeyClickListener: OnKeyClickListener? = null

    override fun getItemCount(): Int = pageTypes.size

    override fun getItemViewType(position: Int): Int = pageTypes[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        val viewHolder = ViewHolder(ItemPagerSplitBillNkvBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // Any view type other than 0 or 1 returns the inflated page with no keys or listeners set.
        when (viewType) {
            // numeric keypad
            0 -> {
                val binding = viewHolder.binding as ItemPagerSplitBillNkvBinding
                val digitLayout = FormatUtils.buildKeypadText(binding.keypad, 3, 4, "backspace")
                // The span runs from 0 to 9, the length of the nine-character "backspace" marker
                // passed to buildKeypadText.
                digitLayout.setSpan(ImageSpan(parent.context, R.drawable.iv_backspace_dark), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val keyConfirm = parent.context.getString(R.string.activity_order_pay_check_out)
                // Twelve keys: digits at indexes 0–9, backspace at 10, confirm at 11.
                binding.keypad.setKeys(arrayOf<CharSequence>("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", digitLayout, keyConfirm))
                binding.keypad.setTextSizes(39f, 26f)
                // prepare confirm
                binding.keypad.setKeyStyle(11, 0, R.drawable.shape_spn_nkv_bg_btn_numeric_xsmall, R.color.color_bg_grey_lightest)
                binding.keypad.setOnClickListener(SplitBillNumericKeypadListener(keyConfirm, this, binding, "backspace"))
                // The numeric page hides layoutContainer; the letter page shows it.
                binding.layoutContainer.visibility = View.GONE
            }
            // letter keypad
            1 -> {
                val binding = viewHolder.binding as ItemPagerSplitBillNkvBinding
                val digitLayout = FormatUtils.buildKeypadText(binding.keypad, 7, 4, "backspace")
                digitLayout.setSpan(ImageSpan(parent.context, R.drawable.iv_backspace_dark), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // 28 keys: A–Z with Ñ between N and O makes 27 letters, and backspace is the last
                // key.
                binding.keypad.setKeys(arrayOf<CharSequence>("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "Ñ", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", digitLayout))
                binding.keypad.setOnClickListener(SplitBillByProductKeypadListener("backspace", this, binding))
                binding.layoutContainer.visibility = View.VISIBLE
                // Both text views get listeners that hold this adapter and the page binding.
                binding.amountText.setOnClickListener(SplitBillNkvClickListener(this, binding))
                binding.titleText.setOnClickListener(SplitBillNkvPageClickListener(this, binding))
            }
        }
        return viewHolder
    }

    /**
     * Empty because pages carry no per-position data; everything is configured once when the page
     * is created.
     */
    override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {}

    fun setOnKeyClickListener(onKeyClickListener: OnKeyClickListener) {
        this.onKeyClickListener = onKeyClickListener
    }
}
