/*
 * Sends stored log entries to a remote insert endpoint in the background, except in debug builds.
 * The logs are queried on the IO dispatcher, serialised to JSON and posted with the caller's
 * token. On success, a separate coroutine passes the response and the same list to
 * ExceptionLogUploadedBlock. Failures are ignored.
 */
package app.vip.model

import app.check.util.AppUtils
import app.core.BaseApplication
import app.model.email.api.PosApi2.MongoApi
import app.ui.ResultCallback
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

object UploadLogModel {

    /**
     * Built on first access and reused by later uploads.
     */
    private val apiHolder by lazy {
        ServerApiImpl()
    }

    fun upload(token: String) {
        if (BaseApplication.debug) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // A null query result skips the upload entirely.
            GreenDaoUtil.queryLog()
                ?.let { list ->
                    // the shared model is created before the logs are sent
                    apiHolder.run {
                        val json = JsonUtil.toJson(list)
                        AppUtils.loadWithConnectionCheck(
                            BaseApplication.getRetrofit().create(MongoApi::class.java)
                                .insertMany(token, RequestBody.create(
                                    MediaType.parse("application/json; charset=utf-8"), json)),
                            object :ResultCallback<Bean<Map<String, String>>> {
                                override fun onSuccess(bean: Bean<Map<String, String>>) {
                                    GlobalScope.launch {
                                        ExceptionLogUploadedBlock(bean, list)()
                                    }
                                }

                                // Errors are dropped, and nothing is retried here.
                                override fun onFail(e: Throwable) {
                                }
                            }
                        )
                    }
                }
        }
    }
}
