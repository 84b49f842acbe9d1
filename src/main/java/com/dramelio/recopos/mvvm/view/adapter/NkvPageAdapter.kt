/*
 * Binds an on-screen keypad page per entry in `keyTypes`: type 1 is a letter keypad and type 0 is
 * a digit keypad. The caller fills `keyTypes` and must call `setOnSearchListener` before
 * `searchListener` is read, because it is `lateinit`. Each page's key labels, sizes, style and
 * click listener are set on every bind. The click listener receives the adapter itself, the
 * binding and the localized search label.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.response.util.FormatUtils
import app.ui.listener2.NkvKeyListener
import app.ui.listener2.NkvKeypadListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemNkvBinding

class NkvPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One entry per page. The value picks the keypad layout in `onBindViewHolder`, and the list
     * size is the item count.
     */
    val keyTypes = ArrayList<Int>()

    /**
     * Reading this before `setOnSearchListener` throws `UninitializedPropertyAccessException`.
     */
    lateinit var searchListener: SearchListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNkvBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemNkvBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = keyTypes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder<ItemNkvBinding>
        val binding = holder.binding
        val keyType = keyTypes[position]
        val context = holder.itemView.context

        // Any value other than 0 or 1 matches no branch. The recycled keypad then keeps whatever
        // keys an earlier bind gave it.
        when (keyType) {

            1 -> {

                // A spanned text built from the keypad with the same "backspace" marker later
                // passed to the listener. An image span covers its start so it draws as a
                // transparent bordered key.
                val placeholder = FormatUtils.buildKeypadText(binding.keypadView,5,6,"backspace").apply { setSpan(ImageSpan(context, R.drawable.ic_transparent_key_border), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

                // A single space carries the backspace icon as an image span, so the key shows an
                // icon instead of text.
                val backspacePlaceholder = SpannableStringBuilder(" ").apply { setSpan(ImageSpan(context, R.drawable.ic_backspace), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

                val buttonText = context.getString(R.string.search)

                // 30 keys in order: A–N, Ñ, O–X, the backspace icon, Y, Z, the placeholder and the
                // search label. Moving the backspace or search entries changes which cell those
                // keys occupy.
                binding.keypadView.setKeys(arrayOf<CharSequence>("A","B","C","D","E","F","G","H","I","J","K","L","M","N","Ñ",
                                            "O","P","Q","R","S","T","U","V","W","X" ,backspacePlaceholder,"Y","Z",placeholder,buttonText))
                binding.keypadView.setTextSizes(39F, 26F)
                binding.keypadView.setKeyStyle(29, ResourcesCompat.ID_NULL, R.drawable.common_key_border_bg_drawable, R.color.common_key_content_color_selector)
                // The letter page uses `NkvKeypadListener`, while the digit page below uses
                // `NkvKeyListener`. Both are given the same search label and "backspace" marker as
                // the keys.
                binding.keypadView.setOnClickListener(NkvKeypadListener(buttonText, this, binding, "backspace"))

            }

            0 -> {
                val placeholder = FormatUtils.buildKeypadText(binding.keypadView,3,4,"backspace").apply { setSpan(ImageSpan(context, R.drawable.ic_transparent_key_border), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                val buttonText = context.getString(R.string.search)
                // 12 keys: digits 1–9 and 0, then the placeholder and the search label.
                binding.keypadView.setKeys(arrayOf<CharSequence>("1","2","3","4","5","6","7","8","9","0",placeholder,buttonText))
                binding.keypadView.setTextSizes(39F, 26F)
                binding.keypadView.setKeyStyle(11, ResourcesCompat.ID_NULL, R.drawable.common_key_border_bg_drawable, R.color.common_key_content_color_selector)
                binding.keypadView.setOnClickListener(NkvKeyListener(buttonText,this,binding,"backspace"))
            }
        }
    }

    fun setOnSearchListener(onSearchListener: NkvPageAdapter.SearchListener) {
        this.searchListener = onSearchListener
    }
    /**
     * Holds three replaceable callbacks: key click, key long click, and search with the binding
     * and a String.
     */
    class SearchListener(
        var onKeyClick: (ItemNkvBinding) -> Unit,
        var onKeyLongClick: (ItemNkvBinding) -> Unit,
        var onSearch: (ItemNkvBinding, String) -> Unit
    )
}
