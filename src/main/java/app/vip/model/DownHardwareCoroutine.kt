/*
 * Fetches the shop's hardware list on the IO dispatcher and converts each entry to a DTO. It
 * merges the result through HardwareSync and uploads only when the merge reports a change. Any
 * exception is printed and swallowed.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.Hardware
import app.model.email.api.PosApi
import app.report.settlement.ShopInfoStore
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownHardwareCoroutine(
    private val apiService: PosApi,
    private val bean: Bean<Map<String, String>>,
    private val hardwareModel: HardwareSync
) {

    suspend fun downHardware() = withContext(Dispatchers.IO) {
        try {
            // When no current shop exists, the token falls back to an empty string. The response
            // is cast to a nullable hardware-list bean.
            val response = apiService.fetchHardwareList(
                bean,
                ShopInfoStore.getCurrentShop()?.token ?: ""
            ) as Bean<List<Hardware>>?
            if (response?.code == 200) {
                response.data?.let { data ->
                    val conversionList = ArrayList(data.map { it.convertToDto() })
                    if (hardwareModel.mergeHardware(conversionList)) {
                        hardwareModel.uploadHardware(false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
