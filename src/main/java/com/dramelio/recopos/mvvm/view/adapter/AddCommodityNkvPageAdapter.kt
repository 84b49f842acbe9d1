/*
 * Shows the pages of a two-page on-screen keypad for entering a commodity, each page's layout
 * chosen by the view type listed in itemTypes. onCreateViewHolder fills in a page once, when it is
 * created. Type 0 gets a digit grid with backspace and confirm keys. Type 1 gets a letter and
 * symbol grid plus a container whose cards and title text get their own listeners. Every listener
 * object is built with this adapter and the page's binding, and the adapter also holds the
 * optional keyClickListener that callers register through setOnKeyClickListener.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.AddCommodityConfirmClickListener
import app.ui.listener2.AddCommodityNkvCallback
import app.ui.listener2.AddCommodityNkvClickListener
import app.ui.listener2.AddCommodityNkvKeypadListener
import app.ui.listener2.NkvBackspaceClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemPagerAddCommodityNkvBinding

/**
 * The number and order of pages come from itemTypes, so a list such as [0, 1] gives a digit page
 * followed by a letter page.
 */
class AddCommodityNkvPageAdapter(val itemTypes: MutableList<Int> = ArrayList()) :
    RecyclerView.Adapter<ViewHolder<ItemPagerAddCommodityNkvBinding>>() {

    /**
     * Stays null until setOnKeyClickListener is called. The keypad listeners are handed this
     * adapter, which is the object that holds this field.
     */
    var keyClickListener: KeyClickListener? = null

    /**
     * Wraps the caller's lambda in one object so it can be stored and swapped out through the
     * mutable property.
     */
    class KeyClickListener(var listener: (binding: ItemPagerAddCommodityNkvBinding, key: String) -> Unit)

    override fun getItemCount(): Int {
        return itemTypes.size
    }

    /**
     * The stored value is used directly as the view type, and onCreateViewHolder uses it to pick
     * which keypad to build.
     */
    override fun getItemViewType(position: Int): Int {
        return itemTypes[position]
    }

    /**
     * Keys and listeners are set up only here. A view type other than 0 or 1 returns a holder
     * whose keypad is not configured at all.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemPagerAddCommodityNkvBinding> {
        val binding = ItemPagerAddCommodityNkvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding).also {
            if (viewType == 0) {
                //数字
                binding.apply {
                    // A 3 by 4 grid has 12 cells, one for each key below: ten digits, backspace
                    // and confirm.
                    keypad.setGridSize(3, 4)
                    keypad.setKeys(
                        arrayOf(
                            "1",
                            "2",
                            "3",
                            "4",
                            "5",
                            "6",
                            "7",
                            "8",
                            "9",
                            "0",
                            SpannableStringBuilder("backspace").apply {
                                // The span runs from index 0 to 9, which is the full length of
                                // "backspace", so the image is drawn in place of the whole word.
                                setSpan(
                                    ImageSpan(parent.context, R.mipmap.delete),
                                    0,
                                    9,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            },
                            parent.context.getString(R.string.confirm)
                        )
                    )
                    keypad.setTextSizes(39f, 26f)
                    keypad.setKeyStyle(11, 0, R.drawable.shape_button_blue, R.color.white)
                    // The digit page uses a different listener class from the letter page, so key
                    // presses on the two pages are handled separately.
                    keypad.setOnClickListener(AddCommodityNkvCallback(this@AddCommodityNkvPageAdapter,binding))
                    layoutContainer.gone()
                }
            } else if (viewType == 1) {
                //字母
                val context = parent.context
                binding.apply {
                    // A 7 by 5 grid has 35 cells, which matches the 35 keys below: seven rows of
                    // five.
                    keypad.setGridSize(7, 5)
                    keypad.setKeys(
                        arrayOf(
                            "A", "B", "C", "D", "E",
                            "F", "G", "H", "I", "J",
                            "K", "L", "M", "N", "Ñ",
                            "O", "P", "Q", "R", "S",
                            "T", "U", "V", "W", "X",
                            "Y", "Z", ".", "+", "-",
                            "_", "(", ")", "'", "\""
                        )
                    )
                    keypad.setOnClickListener(AddCommodityNkvKeypadListener(this@AddCommodityNkvPageAdapter,binding))
                    // Only the letter page uses layoutContainer. The two cards and the title text
                    // each get their own listener object.
                    layoutContainer.visible()
                    cardSecond.setOnClickListener(AddCommodityNkvClickListener(this@AddCommodityNkvPageAdapter,binding))
                    cardFirst.setOnClickListener(NkvBackspaceClickListener(this@AddCommodityNkvPageAdapter,binding))
                    // The confirm listener also receives the parent's context, which is captured
                    // before the apply block.
                    titleText.setOnClickListener(AddCommodityConfirmClickListener(this@AddCommodityNkvPageAdapter,binding,context))
                }
            }
        }
    }

    /**
     * Left empty because every page is fully set up when it is created, and a holder keeps its
     * view type, so binding it to a position needs no further work.
     */
    override fun onBindViewHolder(holder: ViewHolder<ItemPagerAddCommodityNkvBinding>, position: Int) {
    }

    /**
     * Each call replaces any listener set earlier.
     */
    fun setOnKeyClickListener(onKeyClickListener: (binding: ItemPagerAddCommodityNkvBinding, key: String) -> Unit) {
        this.keyClickListener = KeyClickListener(onKeyClickListener)
    }
}
