package app.ui.dialog

import android.text.Editable
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.business.SessionState
import app.ui2.ViewDialog
import com.dramelio.recopos.databinding.DialogSetMasterIpBinding

class MasterIpDialog(activity: AppCompatActivity) {

    val dialog: ViewDialog

    val binding =
        DialogSetMasterIpBinding.inflate(activity.layoutInflater).apply {
            lifecycleOwner = activity
        }

    init {
        dialog = ViewDialog(activity, binding.root, Gravity.CENTER)
        dialog.dialog.setOnTouchOutsideListener(MasterIpOutsideTouchListener(this))
        dialog.dialog.setCancelable(false)
        dialog.applyConfig()

        binding.imageView.setOnClickListener { dialog.dismiss() }

        // Starts as the saved masterIp; only the second button writes it back.
        val originValue = StringBuffer()
        originValue.append(SessionState.getShop().masterIp)

        // Splits on "." so the edit widget gets one value per segment, e.g. "a.b.c.d" gives four.
        val ipArray = originValue.toString().split(".").toTypedArray()
        binding.ipEditText.setSuperEdittextValue(*ipArray)

        // Each change replaces the whole buffer with the text parsed as an Int; empty gives "0"
        // and "007" gives "7".
        binding.ipEditText.setSuperTextWatcher { s: Editable ->
            if (s.isEmpty()) {
                originValue.replace(0, originValue.length, "0")
            } else {
                val value = s.toString().toInt()
                originValue.replace(0, originValue.length, value.toString())
            }
        }

        binding.firstButton.setOnClickListener {
            dialog.dismiss()
        }
        // Only this button saves; the first button and imageView close without saving.
        binding.secondButton.setOnClickListener {
            SessionState.getShop().masterIp = originValue.toString()
            dialog.dismiss()
        }

        dialog.show()
    }
}
