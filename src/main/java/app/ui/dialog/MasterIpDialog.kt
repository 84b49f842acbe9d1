/*
 * Edits the master shop IP in a segmented input. The current masterIp is split on "." into the
 * segment fields, and a watcher keeps a shared buffer equal to the joined segments. The buffer is
 * written back to the shop only by the second button. The first button and the image close the
 * dialog without saving.
 */
package app.ui.dialog

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.business.SessionState
import app.ui.listener.IpAddressJoiner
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
        dialog.dialog.setOnTouchOutsideListener(MasterIpHideKeyboardCallback(this))
        dialog.dialog.setCancelable(false)
        dialog.applyConfig()

        binding.imageView.setOnClickListener { dialog.dismiss() }

        // This buffer is shared with IpAddressJoiner and holds the value that gets saved.
        val originValue = StringBuffer()
        originValue.append(SessionState.getShop().masterIp)

        val ipArray = originValue.toString().split(".").toTypedArray()
        binding.ipEditText.setSuperEdittextValue(*ipArray)

        // Each change replaces the buffer with the segments joined by ".", e.g. "192.168.1.5".
        binding.ipEditText.setSuperTextWatcher(IpAddressJoiner(originValue))

        binding.firstButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.secondButton.setOnClickListener {
            SessionState.getShop().masterIp = originValue.toString()
            dialog.dismiss()
        }

        dialog.show()
    }
}
