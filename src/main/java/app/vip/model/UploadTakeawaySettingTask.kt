/*
 * Uploads a takeaway aggregation setting for branch shops and caches the server's reply. Shop
 * entries whose id is not among the branch ids are dropped, then the setting is wrapped and sent
 * with the session shop's token on the IO dispatcher. A returned setting is stored as JSON in
 * shared preferences and announced by event, even when the response is marked failed. Exceptions
 * show a generic failure toast.
 */
package app.vip.model

import app.model.email.api.PosApi.TakeawayAggregationApi
import app.business.AppHelper
import app.business.SessionState
import app.bean.util.PosHelper
import app.check.util.AppUtils
import app.core.BaseApplication
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.Shop
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting.ShopAggregationDetails
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
import com.dramelio.recopos.mvvm.view.util.extensions.showToastResId
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadTakeawaySettingTask(private val upLoadSetting: TakeawayAggregationSetting
                                , private val api: TakeawayAggregationApi) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            try {
                val upLoad = upLoadSetting
                // keep only the settings of the selected branch shops
                val list = ArrayList<ShopAggregationDetails>()
                // The filtering mutates the passed-in setting, so the caller's object keeps only
                // the matching entries afterwards. For example, entries for shops A, B and C with
                // branch ids [A, C] leave A and C.
                for (details in upLoad.posShopSettings) {
                    if (upLoad.branchShopId.contains(details.shopUuid)) {
                        list.add(details)
                    }
                }
                upLoad.posShopSettings.clear()
                upLoad.posShopSettings.addAll(list)
                val shop: Shop? = SessionState.getShop()
                val token: String = shop?.token ?: ""
                val map = PosHelper.wrapBean(upLoad)
                val response: Bean<TakeawayAggregationSetting>? = api.editBranch(token, map) as Bean<TakeawayAggregationSetting>?
                if (response.isSuccessWithData) {
                    AppUtils.setSharedString(BaseApplication.getAppContext(),
                        "TakeAwayAggregationSetting", response!!.data!!.let { toJson2(it) })
                    AppUtils.postEvent("UpdateTakeAwayAggregationSetting")
                } else if (!response.isSuccess && AppUtils.isNotEmpty(response?.data)){
                    AppUtils.setSharedString(BaseApplication.getAppContext(),
                        "TakeAwayAggregationSetting", response!!.data!!.let { toJson2(it) })
                    AppUtils.postEvent("UpdateTakeAwayAggregationSetting")
                    showMessage(AppHelper.getStringById(R.string.reason_for_upload_failure) + ": " + response.msg)
                } else {
                    // Reached when neither earlier case holds; only the server message is shown
                    // and nothing is cached.
                    showMessage(AppHelper.getStringById(R.string.reason_for_upload_failure) + ": " + response?.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                showToastResId(R.string.reason_for_upload_failure)
            }
        }
    }
}
