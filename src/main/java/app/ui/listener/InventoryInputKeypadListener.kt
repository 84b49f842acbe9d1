/*
 * Edits an amount string shared through a Ref with the dialog and mirrors each change into its
 * amount text. Values keep at most six integer digits, three decimals and one point.
 */
package app.ui.listener

import android.text.TextUtils
import app.check.util.AppUtils.isEmptyValue
import com.dramelio.recopos.databinding.DialogRawInventoryInputBinding
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView
import kotlin.jvm.internal.Ref

internal class InventoryInputKeypadListener(
    private val textRef: Ref.ObjectRef<String>,
    private val binding: DialogRawInventoryInputBinding
) : NumericKeypadView.OnKeypadInputListener {

    override fun onKeyInput(input: String) {
        var char = input
        mainHandler.run {
            // On an empty or "0" value, "00" becomes a single "0" and "." becomes "0.", so the
            // value never starts with a bare point.
            if (isEmptyValue(textRef.element) || textRef.element == "0") {
                if (char == "0" || char == "00") {
                    textRef.element = ""
                    char = "0"
                }
                if (char == ".") {
                    textRef.element = ""
                    char = "0."
                }
            }
            // 限制整数和小数部分的长度，且只允许一个小数点
            val lengths = textRef.element.split(".")
            // Without a point, a digit that pushes the integer part past six is refused: for
            // "123456", a "7" fails but "." still passes.
            if (lengths.size == 1 && lengths[0].length + char.length > 6 && char != ".") {
                return
            }
            // After a point, a second "." or a fourth decimal is refused, so "1.234" stays as it
            // is.
            if (lengths.size == 2 && (lengths[1].length + char.length > 3 || char == ".")) {
                return
            }
            textRef.element = textRef.element + char
            binding.amountText.setText(textRef.element)
        }
    }

    override fun delete() {
        if (!TextUtils.isEmpty(textRef.element) && textRef.element != "0") {
            val string = textRef.element
            val length = string.length
            textRef.element = string.substring(0, length - 1)
        }
        // A value cut down to "0", as "0." after one delete, is shown empty.
        if (textRef.element == "0") {
            textRef.element = ""
        }
        binding.amountText.setText(textRef.element)
    }

    override fun clear() {
        textRef.element = ""
        binding.amountText.setText("")
    }

}
