/*
 * Shows a centered dialog where the user either sets a new price for one ordered product (mode 0)
 * or enters a discount value up to 99 (mode 1). Three LiveData fields hold the mode, the discount
 * value and the price. They are bound into the layout and each has an observer, so keypad presses
 * only rewrite these fields. The product and its position arrive through the arguments and are
 * read in onViewCreated. Confirming does not apply the change here: it starts a permission check
 * for the active mode and passes a listener built on this fragment to PermissionChecker.
 */
package com.dramelio.recopos.mvvm.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.business.AppHelper
import app.bean.util.PosHelper
import app.report.settlement.OrderingDialogs
import app.report.settlement.PermissionChecker
import app.ui.listener3.ModifyPriceConfirmListener
import app.ui.listener3.ModifyPriceObserver
import app.ui.listener3.ModifyPriceModeObserver
import app.ui.listener3.OrderingModifyPriceListener
import app.ui.listener3.PriceChangeObserver
import app.ui.listener3.PriceSelectedListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.DialogOrderingModifyPriceBinding
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum
import com.dramelio.recopos.mvvm.view.util.extensions.addHalfUp
import com.dramelio.recopos.mvvm.view.util.extensions.divideHalfUp
import com.dramelio.recopos.mvvm.view.util.extensions.dpToPx
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView
import java.util.Locale
import kotlin.math.pow
import kotlin.properties.Delegates

class OrderingModifyPriceDialogFragment : AppCompatDialogFragment(), View.OnClickListener {
    /**
     * Delegates.notNull throws if this is read before onViewCreated copies the row position from
     * the arguments.
     */
    var position: Int by Delegates.notNull()
    lateinit var binding: DialogOrderingModifyPriceBinding
    var pendingRequest: OrderingDialogs? = null

    /**
     * Filled from the arguments in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var product: Product
    val selectionMode = MutableLiveData<Int>()  // 0: price, 1: discount
    var quantityInput = MutableLiveData(0) // value for mode 1, at most 99
    var priceInput = MutableLiveData(0.0)      //食品修改的价格 product new price

    companion object {
        /** The product and its row position go in the arguments that onViewCreated reads. */
        fun newInstance(product: Product, position: Int) = OrderingModifyPriceDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("product", product); putInt("position", position) }
        }
    }

    fun setManage(manage: OrderingDialogs) {
        pendingRequest = manage
    }

    /**
     * Cancel only dismisses. Confirm chooses the permission from the current mode. A price change
     * needs FoodPriceChange and is only attempted when the entered price is at least 1.0, so with
     * 0.5 or an untouched 0.0 the button does nothing. A discount needs DishesDiscount, with no
     * lower bound on the value.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_button -> dismiss()
            R.id.confirm_button -> {
                if (selectionMode.value == 0) {
                    if (priceInput.value!! >= 1.0) {
                        with(UserPermissionEnum.FoodPriceChange) {
                            PermissionChecker.checkPermissions(requireActivity(),
                                listOf(UserPermission(type, id)),
                                OrderingModifyPriceListener(this@OrderingModifyPriceDialogFragment)
                            )
                        }
                    }
                } else if (selectionMode.value == 1) {
                    with(UserPermissionEnum.DishesDiscount) {
                        PermissionChecker.checkPermissions(requireActivity(),
                            listOf(UserPermission(type, id)),
                            ModifyPriceConfirmListener(this@OrderingModifyPriceDialogFragment)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_ordering_modify_price, container, false
        )
        return binding.root
    }

    /**
     * The window is styled in onResume, once the dialog window exists: a transparent background so
     * the layout's own background shows, and a fixed size of 480 by 700 dp, converted to pixels by
     * dpToPx.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 将背景改成透明色
            attributes.gravity = Gravity.CENTER

            val width = 480.dpToPx()
            val height = 700.dpToPx()
            setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold the keys written by newInstance; without a product the cast to
        // Product fails.
        requireArguments().apply {
            product = getSerializable("product") as Product
            position = getInt("position")
        }

        binding.setProduct(product)
        // With the view lifecycle owner, the bound LiveData fields update the layout only while
        // the view exists.
        binding.lifecycleOwner = this@OrderingModifyPriceDialogFragment.viewLifecycleOwner
        binding.modeFlag = selectionMode
        binding.countValue = quantityInput
        binding.priceValue = priceInput

        //set onclick listeners
        binding.cancelButton.setOnClickListener(this@OrderingModifyPriceDialogFragment)
        binding.confirmButton.setOnClickListener(this@OrderingModifyPriceDialogFragment)

        // set observers
        priceInput.observe(this@OrderingModifyPriceDialogFragment, ModifyPriceObserver(this@OrderingModifyPriceDialogFragment))
        quantityInput.observe(this@OrderingModifyPriceDialogFragment, PriceChangeObserver(this@OrderingModifyPriceDialogFragment))
        selectionMode.observe(this@OrderingModifyPriceDialogFragment, ModifyPriceModeObserver(this@OrderingModifyPriceDialogFragment))
        // The selector offers the count and amount strings, and PriceSelectedListener receives the
        // choice.
        binding.unitSelector.apply {
            setData(arrayOf(AppHelper.getStringById(R.string.string_count), AppHelper.getStringById(R.string.string_amount)))
            setOnItemSelectListener(PriceSelectedListener(this@OrderingModifyPriceDialogFragment))
        }

        binding.keypad.apply {
            val backSpace = SpannableStringBuilder("backspace")
            backSpace.setSpan(ImageSpan(requireContext(), R.drawable.backspace), 0, "backspace".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The backspace key's text is the literal word backspace covered by an image span, and
            // onKeyInput compares against that same word.
            setKeys(arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "Del", "0", backSpace))
            // The keypad's return row is hidden in this dialog.
            findViewById<LinearLayout>(R.id.keypad_return)!!.let {
                it.visibility = View.GONE
            }
            setOnClickListener(object : NumericKeypadView.OnKeypadInputListener{
                override fun onKeyInput(text: String) {
                    // Del resets the field of the current mode to zero instead of removing one
                    // digit.
                    if(text == "Del") {
                        when(selectionMode.value) {
                            0 -> priceInput.value = 0.0
                            1 -> quantityInput.value = 0
                        }
                    } else if(text == "backspace") {
                        when(selectionMode.value) {
                            0 -> {
                                // In es-MX mode the price is entered from the right with two fixed
                                // decimals. Backspace turns 12.34 into the string 12.34, drops the
                                // 4 to get 12.3, divides by 10 and formats to 1.23.
                                if (LanguageCountry.isEsMx()) {
                                    // 当前的食品金额
                                    val currentPrice = priceInput.value!!
                                    val priceStr = "%.2f".format(Locale.ENGLISH, currentPrice)
                                    // drop the last digit and shift the decimal point one place left
                                    priceInput.value = "%.2f".format(
                                        Locale.ENGLISH,
                                        "%.2f".format(Locale.ENGLISH, currentPrice)
                                            .substring(0, priceStr.length - 1)
                                            .toDouble() / 10
                                    ).toDouble()
                                } else {
                                    // Drops the last digit: 57.0 / 10 = 5.7, truncated to 5.0.
                                    priceInput.value = priceInput.value!!.divideHalfUp(10.0).toInt().toDouble()
                                }
                            }
                            // Integer division drops the last digit: 57 becomes 5, and 5 becomes
                            // 0.
                            1 -> quantityInput.value = (quantityInput.value!! / 10)
                        }
                    } else {
                        when(selectionMode.value) {
                            0 -> {
                                // In es-MX mode the typed text goes after the two decimals and the
                                // point moves right one place per character, so 1.23 with key 4
                                // gives 1.234 times 10, which is 12.34. Otherwise the price is a
                                // whole number with digits appended: 57.0 with key 3 gives 573.0,
                                // and 0.0 starts from an empty string, so key 3 gives 3.0.
                                var tmpPrice = if (LanguageCountry.isEsMx()) {
                                    // 当前的食品金额
                                    val currentPrice = priceInput.value!!
                                    if (text.contains(".")) {
                                        currentPrice
                                    } else {
                                        // append the digits after the cents and shift the decimal point right
                                        "%.2f".format(
                                            Locale.ENGLISH,
                                            "${"%.2f".format(Locale.ENGLISH, currentPrice)}$text".toDouble() * 10.0.pow(text.length)
                                        ).toDouble()
                                    }
                                } else {
                                    val inputStr =
                                        if (priceInput.value!! == 0.0) ""
                                        else priceInput.value!!.toInt()

                                    "$inputStr$text".toDouble()
                                }
                                // The price never exceeds the product total from PosHelper; with a
                                // total of 20.00, typing 200 leaves 20.00.
                                tmpPrice = if (tmpPrice > PosHelper.getProductTotalPrice(product)) {
                                    PosHelper.getProductTotalPrice(product)
                                } else {
                                    tmpPrice
                                }
                                priceInput.value = tmpPrice
                            }
                            1 -> {
                                // Digits are appended as text and capped at 99: 12 followed by 3
                                // reads as 123 and is stored as 99.
                                val inputStr = quantityInput.value
                                var a = inputStr.toString() + text
                                val intVal = a.toInt()

                                if (intVal > 99) {
                                    a = "" + 99
                                    quantityInput.value = Integer.parseInt(a)
                                } else {
                                    quantityInput.value = Integer.parseInt(a)
                                }
                            }
                        }
                    }
                }

                override fun clear() {
                }

                override fun delete() {
                }
            })
        }

        // Price is the starting mode. It is set after the observers are attached, so
        // ModifyPriceModeObserver receives it.
        selectionMode.value = 0
    }
}
