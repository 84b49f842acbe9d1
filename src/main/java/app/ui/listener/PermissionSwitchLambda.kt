/*
 * Updates one permission row on the member-card operation screen when a card type is toggled. The
 * index picks both the switch (0 read, 1 open, 2 recharge, 3 refund, 4 destroy) and the device's
 * matching permit flag. The switch's parent LinearLayout is then shown or hidden. When shown, the
 * switch is reset silently to the device's flag.
 */
package app.ui.listener

import android.view.View
import android.widget.LinearLayout
import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto
import com.dramelio.recopos.mvvm.view.activity.VipOperateManageActivity
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch
import kotlin.jvm.internal.Lambda

class PermissionSwitchLambda(val index: Int, val activity: VipOperateManageActivity, val device: MemberCardDevice.Device) : Lambda<Unit>(2), Function2<MemberCardTypeInfoDto?, Boolean, Unit> {
    override fun invoke(it: MemberCardTypeInfoDto?, isCheck: Boolean) {
        val settingSwitch:SimpleSwitch? = activity.Binding.run {
            when (index) {
                0 -> readCardSwitch
                1 -> openCardSwitch
                2 -> rechargeSwitch
                3 -> refundCardSwitch
                4 -> destroyCardSwitch
                else -> null
            }
        }
        val default = when (index) {
            0 -> device.isPermitReadCard
            1 -> device.isPermitOpenCard
            2 -> device.isPermitRecharge
            3 -> device.isPermitRefundCard
            4 -> device.isPermitDestroyCard
            else -> false
        }
        val parentView = settingSwitch?.let { it.parent as LinearLayout }

        // The recharge row stays hidden for a card type with cardFinType 1 even when checked. An
        // index outside 0..4 leaves both the switch and its parent null, so nothing changes.
        if(index==2&&settingSwitch == activity.Binding.rechargeSwitch&&(it?.cardFinType== 1)){
            parentView?.visibility = View.GONE
        }else if(isCheck){
            parentView?.visibility = View.VISIBLE
            settingSwitch?.setCheckedSilently(default)
        }else{
            parentView?.visibility = View.GONE
        }
    }
}
