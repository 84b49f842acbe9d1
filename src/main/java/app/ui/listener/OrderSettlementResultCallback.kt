package app.ui.listener

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity

class OrderSettlementResultCallback(private val activity: OrderSettlementActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Only a successful result with data is handled; a missing memberCardInfo extra makes the
        // cast throw.
        if (result.resultCode == Activity.RESULT_OK && result.data != null){
            result.data?.let {
                val memberCardInfo = it.getSerializableExtra("memberCardInfo") as MemberCardInfo
                activity.viewModel.memberCardLive.value = memberCardInfo
                // authMode is 0 when the extra is absent.
                val authMode = it.getIntExtra("authMode", 0)
                activity.viewModel.authModeLive.value = authMode
                // Changing card drops gifts, bargains and coupon; the UI refreshes before
                // onMemberCardSelected runs.
                activity.viewModel.buyGiftLive.value?.clear()
                activity.viewModel.bargainLive.value?.clear()
                activity.viewModel.couponLive.value = null

                activity.refreshUi()

                activity.onMemberCardSelected(memberCardInfo, authMode)
            }
        }
    }
}
