/*
 * Drives the supermarket unpack screen from a numeric keypad. Digit keys edit the focused amount
 * field of the unpack list, the backspace key trims it, and the confirm key submits every row that
 * has an amount. When unpackProduct invokes the callback, it posts an order event and closes the
 * activity.
 */
package app.ui.listener

import app.check.util.AppUtils.isEmptyValue
import app.check.util.AppUtils.postEvent
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.UnpackInfo
import com.dramelio.recopos.mvvm.view.activity.SupermarketUnpackActivity
import com.dramelio.recopos.mvvm.view.util.extensions.moveCursorToEnd
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView

internal class UnpackKeypadListener(
    private val confirmKey: String,
    private val activity: SupermarketUnpackActivity,
    private val backspace: String
) : NumericKeypadView.OnKeypadInputListener {

    override fun onKeyInput(input: String?) {
        if (input != null) {
            when (input) {
                confirmKey -> {
                    val currentList = activity.viewModel.unpackAdapter.currentList
                    val temps = ArrayList<UnpackInfo>()
                    for (product in currentList) {
                        // A row counts only when its amount is above 0.01, so zero or empty fields
                        // are skipped.
                        if (product.getDoubleAmount() != null && product.getDoubleAmount()!! > 0.01) {
                            temps.add(product)
                        }
                    }
                    if (temps.isEmpty()) {
                        showMessage(activity.getString(R.string.toast_please_input_unpack_amount))
                        return
                    }
                    activity.viewModel.unpackProduct(temps, UnpackCompleteCallback(activity))
                }
                backspace -> {
                    // Without a focused field, both the backspace and digit keys do nothing.
                    val editText = activity.viewModel.unpackAdapter.getFocusedEditText() ?: return
                    val editable = editText.text
                    if (editable != null && !isEmptyValue(editable)) {
                        editable.delete(editable.length - 1, editable.length)
                    }
                }
                else -> {
                    val editText = activity.viewModel.unpackAdapter.getFocusedEditText() ?: return
                    // The field's tag holds its row index in the adapter's current list, which
                    // supplies the stock limit.
                    val tag = editText.tag as Int
                    val product = activity.viewModel.unpackAdapter.currentList[tag]
                    val stock = product.preview.stock
                    // Parsing the text with the key appended rejects input that would not form a
                    // number, such as a second point.
                    val amount = (editText.text.toString() + input).toDoubleOrNull() ?: return
                    // An amount over stock is clamped: with stock 5.0, typing "2" after "4" gives
                    // 42, so the field shows "5.0".
                    if (amount > stock) {
                        editText.setText(stock.toString())
                    } else {
                        editText.text.append(input)
                    }
                    editText.moveCursorToEnd()
                }
            }
        }
    }

    override fun delete() {

    }

    override fun clear() {

    }

    internal class UnpackCompleteCallback(
        private val activity: SupermarketUnpackActivity
    ) : () -> Unit {

        override fun invoke() {
            postEvent("Order_Supermarket_Replace_An_Order")
            activity.finish()
        }
    }

}
