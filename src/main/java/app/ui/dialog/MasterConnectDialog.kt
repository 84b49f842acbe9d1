/*
 * Shows a non-cancellable "connecting to master" dialog on non-master shops while a background
 * coroutine keeps calling LanModel.connectMaster, up to 50 attempts with 5 seconds between them.
 * The static dialog field keeps a second dialog from opening while one is showing. ConnectManager
 * launches its coroutine as soon as it is built and reports each attempt number, which updates the
 * status text on the UI thread. Its result callback dismisses the dialog. Dismissing the dialog in
 * any way cancels the job and clears active, so no further attempts start.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.ui2.ViewDialog
import app.util.ActivityStack
import app.util.DeviceUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.DialogConnectingMasterBinding
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object MasterConnectDialog {

    @JvmField
    var dialog: ViewDialog? = null

    @SuppressLint("SetTextI18n")
    fun show() {
        if (dialog?.isShowing() == true) return
        if (SessionState.getShop().isMaster) return
        // Nothing is shown unless the current context is an AppCompatActivity.
        val activity = ActivityStack.getCurrentContext() as? AppCompatActivity ?: return
        if (activity.isFinishing) return
        val binding =
            DialogConnectingMasterBinding.inflate(activity.layoutInflater).apply {
                lifecycleOwner = activity
            }
        val myDialog = ViewDialog(activity, binding.root, Gravity.CENTER)
        myDialog.dialog.setOnTouchOutsideListener(ConnectingDismissCallback(binding))
        myDialog.dialog.setCancelable(false)
        myDialog.cancelOnTouchOutside = false
        myDialog.applyConfig()
        dialog = myDialog
        // The attempt loop starts inside the constructor, so both callbacks must be ready before
        // this line.
        var manager: ConnectManager? = ConnectManager(
            onIndex = { i ->
                UIThreadUtil.postUI {
                    binding.statusText.text = AppHelper.getStringById(R.string.reconnect_count) + i
                }
            },
            onResult = { success ->
                if (!success) {
                    UIThreadUtil.postUI { }
                }
                dialog!!.dismiss()
            }
        )
        manager!!.job!!.start()
        binding.hintText.text = AppHelper.getStringById(R.string.host_ip) + ":" + DeviceUtils.getLocalIp()
        // The detail text shows the IP stored on the last call, or the current IP if none is
        // stored yet. The current IP is then saved for the next call.
        val oldIp = AppUtils.getSharedString(activity, "oldIp")
        binding.detailText.text = AppHelper.getStringById(R.string.old_host_ip) + ":" + if (AppUtils.isNotEmpty(oldIp)) oldIp else DeviceUtils.getLocalIp()
        AppUtils.setSharedString(activity, "oldIp", DeviceUtils.getLocalIp())
        binding.statusIcon.setOnClickListener {
            dialog?.dismiss()
        }
        binding.cancelButton.setOnClickListener {
            manager?.job?.cancel()
            manager?.active = false
            dialog?.dismiss()
        }
        // Covers every way the dialog closes, including onResult, so attempts stop with it.
        dialog!!.dialog.setOnDismissListener {
            manager?.job?.cancel()
            manager?.active = false
        }
        dialog!!.show()
    }

    class ConnectManager(
        val onIndex: (Int) -> Unit,
        val onResult: (Boolean) -> Unit
    ) {
        @JvmField var job: Job? = null
        @JvmField var active = true
        init {
            job = GlobalScope.launch {
                connectAttempt(1)
            }
        }
        // 最多重试 50 次，每次失败后等待 5 秒
        fun connectAttempt(index: Int) {
            // Also ends the recursion: after a false callback on attempt 50, the call with 51
            // returns here.
            if (index > 50 || !active) return
            onIndex(index)
            // With a true callback, onResult(true) runs and the loop ends. With a false callback,
            // it waits 5 s and tries the next index. On index 50, a false callback first calls
            // onResult(false).
            LanModel.connectMaster { fail ->
                if (!fail && index == 50) {
                    onResult(false)
                }
                if (fail) {
                    onResult(true)
                } else {
                    // This blocks whatever thread runs the connectMaster callback.
                    SystemClock.sleep(5000)
                    connectAttempt(index + 1)
                }
            }
        }
    }
}
