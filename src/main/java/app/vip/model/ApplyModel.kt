/*
 * Wraps PosApplicationApi for the application form: it submits the extra application info through
 * a connection-checked load and reports the outcome to a Consumer, and it fetches region lists as
 * a suspend call. Callers never see errors: a failed submit delivers an empty Bean, and a failed
 * region lookup returns an empty list.
 */
package app.vip.model

import androidx.core.util.Consumer
import app.business.AppHelper
import app.model.email.api.PosApplicationApi
import app.ui.ResultCallback
import com.dramelio.recopos.mvvm.model.bean.ApplyProvinceCityDistrict
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo
import com.melvitix.tool.bean.Bean
import java.net.ConnectException
import java.net.SocketException

import app.check.util.AppUtils
import com.dramelio.recopos.R
class ApplyModel(
    val api: PosApplicationApi
) {

    /**
     * 提交申请补充信息
     */
    fun submitApply(applySubmitAdditionInfo: ApplySubmitAdditionInfo, onSuccess: Consumer<Bean<Any>>) {
        // ApplyCallback adapts the load result, so onSuccess is called on both paths and must
        // inspect the Bean it receives.
        AppUtils.loadWithConnectionCheck<Bean<Any>>(api.addApplicationWithAddition(applySubmitAdditionInfo), ApplyCallback(onSuccess))
    }

    /**
     * 获取省市区
     * @param parentId 省或市的id
     * @return 成功时返回 【省市区list】;失败时返回 【空list】
     */
    suspend fun provinceCityDistrict(parentId: Long?, type: String?): List<ApplyProvinceCityDistrict> = try {
        var bean : Bean<List<ApplyProvinceCityDistrict>>? = null
        // A null parentId is sent as an empty string.
        bean = api.getCities(parentId?.toString() ?: "", type) as Bean<List<ApplyProvinceCityDistrict>>?
        if (bean != null && bean.code == 200 && null != bean.data) {
            // Only code 200 with non-null data yields the list; for example, code 500 or null data
            // returns an empty ArrayList.
            bean.data
        } else ArrayList()
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is ConnectException || e is SocketException) AppHelper.getStringById(R.string.ras_tribeca_old)
        else e.message
        // Every exception is caught here and ends in an empty list.
        ArrayList()
    }

    class ApplyCallback(
        private val consumer: Consumer<Bean<Any>>,
    ) : ResultCallback<Bean<Any>> {
        override fun onFail(e: Throwable) {
            // A failure reaches the consumer as a newly built Bean, and the Throwable is not
            // passed on.
            consumer.accept(Bean())
        }

        override fun onSuccess(objectBean: Bean<Any>) {
            consumer.accept(objectBean)
        }
    }

}
