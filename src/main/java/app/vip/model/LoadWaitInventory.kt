/*
 * Fetches the list of raw materials waiting for stock-taking and saves it locally, but only when
 * the local tables lack data. It reads both local tables first and makes the network call only if
 * either one is empty. On a 200 response the returned records are handed to
 * InsertWaitInventoryTask on a background coroutine.
 */
package app.vip.model

import app.model.email.api.PosApi2
import app.ui.ResultCallback
import com.dramelio.recopos.mvvm.model.bean.WaitRawInventoryRecord
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.util.Log

import app.check.util.AppUtils
import app.core.BaseApplication.getRetrofit
/**
 * 加载待盘点原料数据，本地没有记录或物料时才去请求
 */
fun getWaitInventory(token: String) {
    val waitRecords = BaseDao.getDaoSession().waitRawInventoryRecordDtoDao.loadAll()
    val waitMaterials = BaseDao.getDaoSession().waitRawInventoryMaterialDtoDao.loadAll()
    // The request is made when either table has no rows, even if the other is full; when both have
    // rows, nothing is requested.
    if (waitRecords.isNullOrEmpty() || waitMaterials.isNullOrEmpty()) {
        AppUtils.loadWithConnectionCheck(token.run {
            getRetrofit().create(PosApi2::class.java).getWaitRawInventory(token)
        },
            object : ResultCallback<Bean<List<WaitRawInventoryRecord>>> {
                override fun onFail(t: Throwable?) {
                    // A failure is only logged, and the local tables stay as they were.
                    Log.e("getWaitInventory", "getWaitInventory onFail ${t?.localizedMessage}", t)
                }

                override fun onSuccess(o: Bean<List<WaitRawInventoryRecord>>) {
                    val resp = o as Bean<List<WaitRawInventoryRecord>>?
                    val bSuccess = resp != null && resp.code == 200
                    // A null response or any code other than 200 is dropped without a retry or
                    // callback.
                    if (bSuccess) {
                        val dtos = resp?.data
                        dtos?.let {
                            // The insert runs in a separate coroutine, so onSuccess returns before
                            // the records are stored.
                            GlobalScope.launch {
                                InsertWaitInventoryTask.insertWaitInventory(it.toMutableList())
                            }
                        }
                    }
                    "getWaitInventory onSuccess ${resp?.code}"
                }

            }
        )
    }
}
