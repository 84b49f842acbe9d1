/*
 * Fetches short-lived upload credentials for the current shop and uploads files to Alibaba OSS
 * with them. Credentials are cached as JSON in MMKV with their fetch time and reused until they
 * are older than expiryMillis. uploadFile starts retryUpload, which calls requestUploadParams and
 * then uploads on the IO dispatcher. Results go back through postOnMainDelayed, and the Ref
 * objects are shared by later attempts and callbacks.
 */
package app.vip.model

import com.dramelio.recopos.R
import app.business.AppHelper
import app.business.StoragePaths
import app.check.util.AppUtils
import app.core.BaseApplication
import app.model.email.api.PosApi2
import app.report.settlement.AppLogger
import app.report.settlement.ShopInfoStore
import app.ui.ResultCallback
import app.util.JsonUtil
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams
import com.dramelio.recopos.mvvm.model.bean.OssParams
import com.dramelio.recopos.mvvm.view.util.extensions.postOnMainDelayed
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.melvitix.tool.bean.Bean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File

object OssModel {
    /** The object itself, under the name the Java callers use. */
    @JvmField
    val instance: OssModel = this

    /**
     * Cache lifetime in milliseconds: 3,400,000 ms is 56 min 40 s.
     */
    const val expiryMillis = 3400000L
    /**
     * Holds a single key, "params", whose value is an OssParams JSON with updateTime and the
     * credentials.
     */
    val cache = MMKV.mmkvWithID("OssParams", StoragePaths.mmkvDir)

    fun requestUploadParams(onCompleted: (MqttUploadFileParams?) -> Unit) {
        // A stored value that fails to parse is logged and becomes null, which forces a network
        // request below.
        val cacheParams = cache.decodeString("params", "")?.let {
            try {
                JsonUtil.fromJson(it, OssParams::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // The Ref holds the cached params so that UploadTokenCallback can replace them with fresh
        // ones.
        val paramsRef = Ref.ObjectRef<MqttUploadFileParams?>()
        paramsRef.element = cacheParams?.params
        // Example: params saved at time 0 and read at 3,400,001 give 0 < 1, so a new request is
        // made.
        val needRequest = cacheParams?.params == null || cacheParams.updateTime < System.currentTimeMillis() - expiryMillis
        if (needRequest) {
            val api = BaseApplication.getRetrofit().create(PosApi2::class.java)
            val shop = ShopInfoStore.getCurrentShop()
            if (shop != null) {
                AppUtils.loadWithConnectionCheck(api.getUploadFileParams(shop.token), UploadTokenCallback(paramsRef, onCompleted))
            } else {
                // Without a current shop there is no token to send, so the cache is cleared and
                // null is reported on the main thread.
                postOnMainDelayed {
                    clearCache()
                    onCompleted(null)
                }
            }
        } else {
            postOnMainDelayed {
                onCompleted(paramsRef.element)
            }
        }
    }

    fun clearCache() {
        cache.removeValueForKey("params")
    }

    class UploadTokenCallback(
        val paramsRef: Ref.ObjectRef<MqttUploadFileParams?>,
        val onCompleted: (MqttUploadFileParams?) -> Unit
    ) : ResultCallback<Bean<MqttUploadFileParams>> {
        /**
         * Clears the cache so that the next call fetches again, and reports null.
         */
        override fun onFail(e: Throwable) {
            postOnMainDelayed {
                clearCache()
                onCompleted(null)
            }
            AppLogger.logWarningWithThrowable("上传文件,获取上传权限失败: e: ", e)
        }

        override fun onSuccess(result: Bean<MqttUploadFileParams>?) {
            // Only code 200 with data counts as success. The data is stored with the current time,
            // so calls within expiryMillis reuse it.
            if (result is Bean<*> && result.code == 200 && result.data != null) {
                paramsRef.element = result.data as MqttUploadFileParams?
                cache.encode("params", OssParams(System.currentTimeMillis(), paramsRef.element).let { toJson2(it) })
                postOnMainDelayed { UploadResultDispatcher(onCompleted, paramsRef).invoke(this) }
            } else if (result is Bean<*> && result.code == 1017 && result.msg.length > 0) {
                AppLogger.logWarning("上传文件,获取上传权限失败: code:" + result.code + " ,msg:" + result.msg)
                postOnMainDelayed { MqttUploadCompletionCallback(onCompleted).invoke(this) }
            } else {
                postOnMainDelayed { UploadCompleteHandler(onCompleted).invoke(this) }
                AppLogger.logWarning("上传文件,获取上传权限失败: code:" + (result as? Bean<*>)?.code + " ,msg:" + (result as? Bean<*>)?.msg)
            }
        }
    }

    // Requests fresh upload params and retries until maxRetries attempts have failed.
    @JvmStatic fun retryUpload(
        attempt: Ref.IntRef,
        maxRetries: Int,
        file: File,
        onFail: (Throwable) -> Unit,
        onCompleted: (String) -> Unit
    ) {
        requestUploadParams {
            if (it != null) {
                // The OSS client is built and the put is started off the main thread. Any
                // exception thrown there reaches onFail on the main thread with its message.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        OSSClient(
                            BaseApplication.appContext,
                            it.endpoint,
                            OSSStsTokenCredentialProvider(it.accessKeyId, it.accessKeySecret, it.securityToken)
                        ).asyncPutObject(
                            PutObjectRequest(it.bucketName, file.name, file.absolutePath),
                            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                                    postOnMainDelayed { UploadUrlCallback(it, file, onCompleted).invoke(this) }
                                }

                                override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                                    postOnMainDelayed { UploadRetryHandler(serviceException, attempt, maxRetries, clientException, request, onFail, file, onCompleted).invoke(this) }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val message = e.message
                        postOnMainDelayed { onFail(Throwable(message ?: "")) }
                    }
                }
            } else if (++attempt.element < maxRetries) {
                // Clearing the cache makes the retried call go to the network instead of reading
                // the stored value.
                clearCache()
                retryUpload(attempt, maxRetries, file, onFail, onCompleted)
            } else {
                postOnMainDelayed {
                    onFail(Throwable(AppHelper.getStringById(R.string.error_oss_auth)))
                }
            }
        }
    }

    fun uploadFile(file: File, onCompleted: (String) -> Unit, onFail: (Throwable) -> Unit) {
        // A fresh IntRef starts at 0, so each upload gets its own count of three attempts.
        retryUpload(Ref.IntRef(), 3, file, onFail, onCompleted)
    }
}
