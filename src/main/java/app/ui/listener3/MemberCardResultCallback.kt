/*
 * On an OK result that carries data, reads the serialized MemberCardInfo extra and sets it as the
 * memberCard value of the fragment's view model. Any other result is ignored.
 */
package app.ui.listener3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment

class MemberCardResultCallback(private val fragment: SupermarketOrderingFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            if (data != null) {
                // The cast throws if the extra is missing or of another type, because a null is
                // not a MemberCardInfo.
                val memberCardInfo = data.getSerializableExtra("memberCardInfo") as MemberCardInfo
                fragment.getViewModel().memberCard.value = memberCardInfo
                data.getIntExtra("authMode", 0)

                memberCardInfo.memberName
            }
        }
    }
}
