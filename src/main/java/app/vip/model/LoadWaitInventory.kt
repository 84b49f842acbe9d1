package app.vip.model

import app.ui.ResultCallback
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.check.util.AppUtils
import app.core.BaseApplication.getRetrofit
/**
 * 加载待盘点原料数据，本地没有记录或物料时才去请求
 */
fun getWaitInventory(token: String) {
    val waitRecords = BaseDao.getDaoSession().waitRawInventoryRecordDtoDao.loadAll()
    val waitMaterials = BaseDao.getDaoSession().waitRawInventoryMaterialDtoDao.loadAll()
    // The request is sent when either table is empty. Existing rows are kept until the insert
    // runs.
    if (waitRecords.isNullOrEmpty() || waitMaterials.isNullOrEmpty()) {
        AppUtils.loadWithConnectionCheck(token.run {
            getRetrofit().create(PosService.PosApi2::class.java).getWaitRawInventory(token)
        },
            object : ResultCallback {
                override fun onFail(t: Throwable?) {
                    t?.localizedMessage
                }

                override fun onSuccess(o: Any?) {
                    // This expects the callback to deliver a Bean wrapping a list.
                    val resp = o as Bean<List<*>?>?
                    val bSuccess = resp != null && resp.code == 200
                    if (bSuccess) {
                        val dtos = resp?.data
                        dtos?.let {
                            // The insert runs in GlobalScope, so it can finish after onSuccess
                            // returns and is not tied to any screen.
                            GlobalScope.launch {
                                insertWaitInventory(it)
                            }
                        }
                    }
                    "getWaitInventory onSuccess ${resp?.code}"
                }

            }
        )
    }
}
