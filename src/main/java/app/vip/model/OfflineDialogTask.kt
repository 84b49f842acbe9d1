/*
 * Shows a prompt about offline time on the activity currently on top of ActivityStack. Touching
 * outside the prompt does not dismiss it. Once the dialog is shown, today's day key is saved in
 * CheckNetWorkModel's offline time store. When no usable activity exists, the work is not done
 * here: after 500 ms on a Timer thread, control returns to CheckNetWorkModel.syncOfflineTime.
 */
package app.vip.model

import com.dramelio.recopos.R
import android.app.Activity
import android.view.Gravity
import android.view.View
import app.business.AppHelper
import app.ui2.ViewDialog
import app.util.ActivityStack
import app.util.DateUtils
import com.dramelio.recopos.databinding.DialogTipsCancelConfirmBinding
import com.dramelio.recopos.mvvm.model.CheckNetWorkModel
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OfflineDialogTask {

    suspend fun showOffLineDialog() {
        val currentContext = ActivityStack.getCurrentContext()
        // A non-activity context, or an activity that is destroyed or finishing, takes the delayed
        // branch instead of getting a dialog.
        if (currentContext is Activity && !currentContext.isDestroyed && !currentContext.isFinishing) {
            val binding = DialogTipsCancelConfirmBinding.inflate(currentContext.layoutInflater)
            val dialog = ViewDialog(currentContext, binding.root, Gravity.CENTER).apply {
                    cancelOnTouchOutside = false
                    applyConfig()
                }
            binding.tvTitle.visibility = View.GONE
            binding.tvMessage.text = AppHelper.getStringById(R.string.activity_main_off_line_time)
            binding.tvConfirm.setOnClickListener(ConfirmClickListener(dialog))
            binding.tvCancel.setOnClickListener(CancelClickListener(dialog))
            // The day key is written only when show() is actually called, and it goes onto a copy
            // of the stored value, not the current instance.
            if (dialog.isShowing.not()) {
                dialog.show()
                withContext(Dispatchers.IO) {
                    CheckNetWorkModel.offlineTimeStore.updateData {
                        it.copy().apply { lastShowDialogData = DateUtils.dayKey(Date()) }
                    }
                }
            }
        } else {
            // 如果没有在界面上，延时500毫秒后再处理
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // The timer is cancelled from inside its only run, so its thread does no
                    // further work after this task.
                    timer.cancel()
                    CheckNetWorkModel.syncOfflineTime(CheckNetWorkModel)
                }
            }, 500)
        }
    }

}
