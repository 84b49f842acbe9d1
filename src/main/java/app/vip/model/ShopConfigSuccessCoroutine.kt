/*
 * Stores the received card configuration on the current session shop, saves that shop, then calls
 * onSuccess.
 */
package app.vip.model

import app.business.SessionState
import app.report.settlement.ShopInfoStore
import com.dramelio.recopos.mvvm.model.bean.ShopChainMemberCardConfigs
import com.melvitix.tool.bean.Bean

internal fun shopConfigSuccessCoroutine(onSuccess: () -> Unit, configBean: Bean<ShopChainMemberCardConfigs>?) {
    // With no current shop nothing is stored, yet onSuccess still runs.
    SessionState.getShop()?.apply {
        this.shopMemberCardOperateEmpower = configBean!!.data
        ShopInfoStore.saveShop(this)
    }
    onSuccess()
}
