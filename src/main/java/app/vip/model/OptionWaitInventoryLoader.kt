/*
 * Downloads waiting raw-inventory option records when either local table is empty. The request
 * goes through a connection-checked loader. On a 200 response with data, insertion runs in a
 * GlobalScope coroutine, so load returns before anything is written.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.WaitRawInventoryOptionRecord
import app.check.util.AppUtils
import app.ui.ResultCallback
import app.model.email.api.PosApi2
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.core.BaseApplication.getRetrofit
class OptionWaitInventoryLoader(private val token: String) {

    fun load() {
        val recordCount = BaseDao.getDaoSession().waitRawInventoryOptionRecordDtoDao.loadAll()
        val optionList = BaseDao.getDaoSession().waitRawInventoryOptionMaterialDtoDao.loadAll()
        // Both tables must hold rows for the download to be skipped; a null or empty result from
        // either one triggers it.
        if (recordCount.isNullOrEmpty() || optionList.isNullOrEmpty()) {
            val api = getRetrofit().create(PosApi2::class.java)
            val call = api.getOptionWaitRawInventory(token)
            AppUtils.loadWithConnectionCheck(call, object : ResultCallback<Bean<List<WaitRawInventoryOptionRecord>>> {
                override fun onSuccess(data: Bean<List<WaitRawInventoryOptionRecord>>) {
                    val bean = data as Bean<List<WaitRawInventoryOptionRecord>>?
                    if (bean?.code == 200) {
                        val list = bean.data
                        if (list != null) {
                            GlobalScope.launch {
                                WaitInventoryInsertRoutine(list).run()
                            }
                        }
                    }
                }

                // Failures are ignored, so the tables stay empty and a later load call requests
                // the data again.
                override fun onFail(throwable: Throwable) {
                }
            })
        }
    }
}
