/*
 * Zips the active storage directory and uploads the archive to an OSS bucket, using temporary STS
 * credentials from uploadParams. Progress and outcome are exposed through LiveData fields. On
 * success, the object key is published over MQTT. uploadParams must be set before upLoadDataFile
 * is called. The call returns at once, and the zip and upload run in a coroutine on the IO
 * dispatcher, with results arriving later through the SDK callbacks.
 */
package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dramelio.recopos.app.mqtt.MyMqttService
import com.dramelio.recopos.mvvm.model.bean.MqttBean
import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams
import app.bean.util.PosHelper
import app.business.StoragePaths
import app.core.BaseApplication
import app.mvvm.tasks.UploadProgressCallback
import app.report.settlement.AppLogger
import app.report.settlement.ShopInfoStore
import app.util.JsonUtil
import app.vip.model.OssModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class UploadDataFileViewModel : ViewModel() {
    /**
     * Each call resets this to 0. The OSS callbacks later post 1 or 2. An IOException during
     * zipping leaves it at 0 and sets uploadError instead.
     */
    @JvmField val uploadStatus = MutableLiveData(0) // 0: pending, 1: success, 2: error
    /**
     * This method only ever writes 20 here, once zipping finishes. The ViewModel is also handed to
     * UploadProgressCallback.
     */
    @JvmField val uploadProgress = MutableLiveData(0) // 上传进度
    @JvmField val uploadError = MutableLiveData(false) // 上传错误
    /**
     * If this is null, upLoadDataFile only posts status 0 and does nothing more.
     */
    var uploadParams: MqttUploadFileParams? = null // 上传参数

    /**
     * The steps run in order: reset the status, zip, mark 20 percent, build the object key, then
     * start the asynchronous put. The callbacks finish the job on the SDK's own thread.
     */
    fun upLoadDataFile() {
        uploadStatus.postValue(0)
        if (uploadParams != null) {
            GlobalScope.launch {
                // Zipping, reading the file and building the client are blocking work, so they run
                // on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    //初始化OSSClient
                    val endpoint = uploadParams!!.endpoint
                    val accessKeyId = uploadParams!!.accessKeyId
                    val accessKeySecret = uploadParams!!.accessKeySecret
                    val securityToken = uploadParams!!.securityToken
                    val credentialProvider =
                        OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
                    // A new client is built on every call from the credentials currently in
                    // uploadParams.
                    val oss = OSSClient(BaseApplication.appContext, endpoint, credentialProvider)
                    val cacheDir = BaseApplication.appContext.externalCacheDir
                    // The archive always has the same name in the external cache directory, so
                    // each call overwrites the previous archive.
                    val zipFile = File(cacheDir, "data.zip")
                    try {
                        val activeDir = StoragePaths.activeDir

                        // Any IOException from zipping or from readBytes below is handled by the
                        // catch block at the end.
                        PosHelper.zipDirectory(
                            File(activeDir), zipFile
                        )
                        // LiveData.value may only be set on the main thread, hence the context
                        // switch.
                        withContext(Dispatchers.Main) {
                            uploadProgress.value = 20
                        }
                        // The key is built as language_country, shopNumber, base directory and
                        // millisecond time, joined by underscores. For example en_US, 001, pos and
                        // 12345 give en_US_001_pos_12345.zip. With no current shop, the first two
                        // parts become "null".
                        val savePath = "${ShopInfoStore.getCurrentShop()?.language_country ?: "null"}_${ShopInfoStore.getCurrentShop()?.shopNumber ?: "null"}_${StoragePaths.getBaseDir()}_${System.currentTimeMillis()}.zip"
                        // 创建并配置上传请求
                        val putObjectRequest = PutObjectRequest(
                            uploadParams!!.bucketName, savePath, zipFile.readBytes()
                        )
                        // The whole archive is loaded into memory as a byte array for the request.
                        putObjectRequest.setProgressCallback(UploadProgressCallback(this@UploadDataFileViewModel) as OSSProgressCallback<PutObjectRequest>)
                        // 异步上传并检测结果
                        oss.asyncPutObject(
                            putObjectRequest,
                            object :
                                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                // This runs off the main thread, so the status is posted rather
                                // than set.
                                override fun onSuccess(
                                    request: PutObjectRequest?,
                                    result: PutObjectResult?
                                ) {
                                    uploadStatus.postValue(1)
                                    val mqttBean = MqttBean<Map<String, String>>()
                                    mqttBean.type = "filePush"
                                    mqttBean.data = mapOf(
                                        "url" to savePath
                                    )
                                    // The "url" entry carries the object key, not a full address.
                                    // It is sent as JSON on the "posPush" topic.
                                    MyMqttService.publish("posPush", JsonUtil.toJson(mqttBean))
                                }

                                override fun onFailure(
                                    request: PutObjectRequest?,
                                    clientException: ClientException?,
                                    serviceException: ServiceException?
                                ) {
                                    // The failure status is posted first, before the error is
                                    // classified and logged.
                                    uploadStatus.postValue(2)

                                    val requestInfo =
                                        "bucketName:${request?.bucketName} ,objectKey:${request?.objectKey} ,uploadFilePath:${request?.uploadFilePath}"
                                    // A client exception means a local problem. A service
                                    // exception whose error code contains "0002-" also triggers
                                    // OssModel.clearCache() before it is logged.
                                    if (clientException != null) {
                                        // 本地异常，例如网络异常等。

                                        AppLogger.logErrorWithThrowable(
                                            "上传文件失败: requestInfo:$requestInfo , 客户端错误 e:",
                                            clientException
                                        )
                                    } else if (serviceException != null) {
                                        // 服务异常。
                                        if (serviceException.errorCode.contains("0002-")) {
                                            // 清除缓存
                                            OssModel.clearCache()
                                        }

                                        AppLogger.logErrorWithThrowable(
                                            "上传文件失败: requestInfo:$requestInfo , 服务端端错误 e:",
                                            serviceException
                                        )
                                    } else {
                                        // This is reached only when the SDK supplies neither
                                        // exception.
                                        AppLogger.logError("上传文件失败: requestInfo:$requestInfo , 未知错误 !")
                                    }
                                }
                            })

                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Only zip and read errors end up here, since failures of the upload
                        // itself arrive through onFailure.
                        uploadError.postValue(true)
                        AppLogger.logErrorWithThrowable(
                            "上传文件失败: e:", e
                        )
                    }
                }

            }
        }
    }
}
