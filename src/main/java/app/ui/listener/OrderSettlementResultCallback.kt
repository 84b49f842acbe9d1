/*
 * Handles the result of the member-card picking screen. On an OK result that carries data, the
 * chosen card and auth mode are pushed into the view model. The buy-gift and bargain selections
 * are then cleared and the service discount selection is reset. Finally the screen is refreshed
 * and told which card was selected.
 */
package app.ui.listener

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity

class OrderSettlementResultCallback(private val activity: OrderSettlementActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null){
            result.data?.let {
                val memberCardInfo = it.getSerializableExtra("memberCardInfo") as MemberCardInfo
                activity.viewModel.memberCardInfoLiveData.value = memberCardInfo
                // authMode is 0 when the extra is absent; the view model keeps it in authModeLiveData.
                val authMode = it.getIntExtra("authMode", 0)
                activity.viewModel.authModeLiveData.value = authMode
                // Selections are cleared before refreshUi and onMemberCardSelected run, so both
                // see only the state for the new card.
                activity.viewModel.buyGiftSelectionsLiveData.value?.clear()
                activity.viewModel.bargainSelectionsLiveData.value?.clear()
                activity.viewModel.serviceDiscountSelectionLiveData.value = null

                activity.refreshUi()

                activity.onMemberCardSelected(memberCardInfo, authMode)
            }
        }
    }
}
