/*
 * Passes the response's msg to onFail; a null bean or msg yields an empty string.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.ShopChainMemberCardConfigs
import com.melvitix.tool.bean.Bean

internal fun shopConfigFailCoroutine(onFail: (String) -> Unit, configBean: Bean<ShopChainMemberCardConfigs>?) {
    onFail(configBean?.msg ?: "")
}
