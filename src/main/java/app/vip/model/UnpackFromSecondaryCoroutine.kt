/*
 * Sends an unpack request from this device to the shop's master over the LAN and stores the
 * returned stock records locally. The list is wrapped and serialized to JSON, sent along with both
 * IPs, and successful data is inserted through the stock DAO.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.UnpackInfo
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import app.bean.util.PosHelper.wrapBean
import app.business.SessionState
import app.check.util.AppUtils
import app.response.util.FormatUtils
import app.util.DeviceUtils

internal suspend fun unpackFromSecondaryCoroutine(
    unPackList: List<UnpackInfo>,
    onComplete: () -> Unit,
) {
    // A new API proxy is created from the application's Retrofit instance on every call.
    val lanRequsetApi =
        app.core.BaseApplication
            .getRetrofit()
            .create(LanRequsetApi::class.java)
    val toJson = wrapBean(unPackList).let { toJson2(it) }
    // The master address comes from the current shop session; the slave address is this device's
    // own IP.
    val master = SessionState.getShop().getMasterIp()
    val slave = DeviceUtils.getDeviceIp()
    val response = lanRequsetApi.requestUnpack(master, slave, toJson)
    // Inserts only when the response succeeded and its data list is non-empty.
    if (response.isSuccessWithData && AppUtils.isNotEmpty(response.getData())) {
        BaseDao.insertList(
            CommodityModel.commodityStockDtoDao,
            response.getData(),
        )
    }
    // Runs whether or not anything was inserted; an exception thrown earlier skips it.
    onComplete()
}
