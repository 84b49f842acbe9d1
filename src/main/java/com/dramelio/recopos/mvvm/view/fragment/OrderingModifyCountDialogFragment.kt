/*
 * A dialog for editing the quantity of one ordered product with an on-screen keypad; it hands the
 * accepted value to an OrderingDialogs. newInstance puts the product and its row position into the
 * arguments. onViewCreated reads them back, sets the count field to integer or two-decimal input,
 * and turns each keypad key into an edit of that field. The confirm button checks the typed count
 * against zero and a stock-based ceiling before calling modifyProductCount. setManage must be
 * called before confirm is pressed, or reading the lateinit manage throws.
 */
package com.dramelio.recopos.mvvm.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import app.util.ToastUtils
import app.bean.util.PosHelper
import app.report.settlement.OrderingDialogs
import app.vip.model.AvailableStockCalculator
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.DialogOrderingModifyCountBinding
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.view.util.extensions.dpToPx
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView
import kotlin.properties.Delegates

/**
 * 坐下点餐,修改商品数量
 */
class OrderingModifyCountDialogFragment : AppCompatDialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogOrderingModifyCountBinding
    private lateinit var product: Product
    /**
     * Backed by Delegates.notNull, so reading position before onViewCreated assigns it throws
     * IllegalStateException.
     */
    private val positionProperty = Delegates.notNull<Int>()
    private var position:Int by positionProperty
    /**
     * Used only in decimal mode, where any appended value that parses below it is replaced by this
     * value.
     */
    private val minValidCount = 0.01//最低起订数量
    //修改商品数量
    private lateinit var manage: OrderingDialogs

    companion object {
        /** The product and its row position go in the arguments that onViewCreated reads. */
        fun newInstance(product: Product, position: Int) = OrderingModifyCountDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("product", product); putInt("position", position) }
        }
    }

    fun setManage(manage: OrderingDialogs) {
        this.manage = manage
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.second_button -> dismiss()
            R.id.first_button -> {
                val currentCount = binding.etCount.valueOfDouble
                // Only an exact 0.0 is rejected here; the toast shows and the dialog stays open.
                if (currentCount == 0.0) {
                    ToastUtils.showShortToast(getString(R.string.count_cannot_zero))
                    return
                }
                val max = if (product.isPacket) {
                    AvailableStockCalculator.getPacketStock(product)
                }
                else {
                    val defaultSpecs = PosHelper.getDefaultSpecs(product.specs)
                    // Throws NullPointerException if the product has no default spec.
                    defaultSpecs!!.limit
                }
                // The ceiling is stock plus the current count, capped at 99999999.0. For example,
                // with stock 5 and current count 3, maxCount is 8. If the sum would reach the cap,
                // the cap is kept.
                var maxCount = 99999999.0
                if (maxCount - max > product.compatCount) {
                    maxCount = max + product.compatCount
                }
                if (currentCount > maxCount) {
                    // An over-ceiling value equal to the unchanged count just closes the dialog
                    // without a toast.
                    if (currentCount == product.compatCount) {
                        dismiss()
                        return
                    }
                    ToastUtils.showShortToast(getString(R.string.out_of_stock))
                    return
                }
                // Reached only for a nonzero count within the ceiling.
                manage.modifyProductCount(product, position, currentCount)
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogOrderingModifyCountBinding>(inflater, R.layout.dialog_ordering_modify_count, container, false)
        // Kept in a field so onClick and the keypad listener can reach the views; it is only valid
        // after onCreateView runs.
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Set in onResume, when the dialog window exists, to a fixed 630dp height with the width
        // wrapping its content.
        val statusHeight = 630.dpToPx()
        dialog?.window?.setLayout(width, statusHeight)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        product = bundle.getSerializable("product") as Product
        position = bundle.getInt("position")
        binding.product = product
        binding.lifecycleOwner = viewLifecycleOwner
        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)

        //delete string
        val end = SpannableStringBuilder("backspace")
        // The image span covers all 9 characters, so the key shows the icon while its text still
        // equals "backspace", which onKeyInput matches.
        end.setSpan(ImageSpan(requireContext(), R.drawable.number_icon), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val isInteger = !product.isWeightType
        //1整数,2小数
        binding.etCount.setFormat(if (isInteger) 1 else 2)
        binding.etCount.setText(product.itemCountStr)
        binding.keypadView.keys = arrayOf<CharSequence>(
                "1", "2", "3", "4", "5", "6", "7", "8", "9", if (isInteger) "Del" else ".", "0", end)
        // The !! throws if the keypad layout has no paste_mode_container.
        binding.keypadView.findViewById<LinearLayout>(R.id.paste_mode_container)!!.visibility = View.GONE
        binding.keypadView.setOnClickListener(object : NumericKeypadView.OnKeypadInputListener {

            override fun delete() {
            }

            override fun clear() {
            }

            override fun onKeyInput(text: String) {
                when {
                    // "Del" resets the whole value to "0"; it does not remove one character.
                    text == "Del" -> binding.etCount.setText("0")
                    text == "backspace" -> {
                        //删除
                        when {
                            binding.etCount.text.isNotEmpty() -> {
                                // Removing the only character leaves "0" rather than an empty
                                // field.
                                if (binding.etCount.text.length == 1) {
                                    binding.etCount.setText("0")
                                } else {
                                    val editable: Editable = binding.etCount.editableText
                                    val len = editable.length
                                    editable.delete(len-1, len)
                                }
                            }
                            else -> {
                                binding.etCount.setText("0")
                            }
                        }
                    }
                    else -> {
                        //添加
                        val currentText = binding.etCount.text.toString()
                        if (text == "." && isInteger) return
                        // In decimal mode a blank field rejects "." here, so the "0." case below
                        // is reached only when the field reads "0".
                        if (text == "." && (currentText.isBlank() || currentText.contains("."))) return//已经存在就不填了
                        if (text == "0" && "0" == currentText) return//已经是0了,就不能填了
                        if (isInteger) {
                            //1整数
                            if (binding.etCount.text.isEmpty() && text.startsWith("0")) return//开头不能填0
                            // A field reading 0 is replaced by the digit ("0" then "5" gives "5");
                            // otherwise the digit is appended to the parsed integer ("12" then "3"
                            // gives "123").
                            val concat = binding.etCount.valueOfInt
                            if (concat == 0) {
                                binding.etCount.setText(Editable.Factory.getInstance().newEditable(text))
                            }
                            else {
                                binding.etCount.setText("$concat$text")
                            }
                        }
                        else {
                            //2小数
                            if (currentText.isNotBlank() && "0" != currentText) {
                                //不为空也不能为0
                                if (currentText.endsWith(".")) {
                                    //以"."结尾,需要特殊判断
                                    binding.etCount.setText("$currentText$text")
                                }
                                else {
                                    val concat = "$currentText$text"
                                    // The regex allows at most two decimals. "1.2" plus "5" gives
                                    // "1.25", which is accepted. "1.25" plus "3" fails, and the
                                    // field is left unchanged. A value ending in "." skips this
                                    // check, so "3." plus "7" becomes "3.7".
                                    if (Regex("^\\d+\\.?\\d{0,2}$").matches(concat)) {
                                        val double = concat.toDoubleOrNull()
                                        if (double != null && double >= minValidCount) {
                                            binding.etCount.setText(concat)
                                        }
                                        else {
                                            // For example "0.0" plus "0" gives "0.00". It matches
                                            // the regex but parses to 0.0, so the field becomes
                                            // "0.01".
                                            binding.etCount.setText("$minValidCount")
                                        }
                                    }
                                }
                            }
                            else {
                                // Empty or "0" field: "." yields "0.", and a digit replaces the
                                // content.
                                if (text == ".") {
                                    binding.etCount.setText("0.")
                                }
                                else {
                                    binding.etCount.setText(text)
                                }
                            }
                        }
                    }
                }
            }
        })
    }
}
