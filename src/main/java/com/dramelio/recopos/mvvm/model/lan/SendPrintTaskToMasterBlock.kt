/*
 * Sends a print task from a secondary terminal to the master terminal over the LAN with a blocking
 * Retrofit call. onFail runs when the HTTP status fails, when the body's isSuccess is false, or
 * when any exception is thrown.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.business.SessionState
import app.core.BaseApplication
import com.dramelio.recopos.mvvm.model.lan.andserver.LanPrinterApi
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import com.melvitix.tool.bean.Bean
import retrofit2.Call

/**
 * 副终端，通过局域网，发送打印信息给主终端
 */
fun sendPrintTaskToMasterBlock(printTask: String, onFail:()->Unit) {
    try {
        var retrofit  = BaseApplication.getRetrofit()
        var api: LanPrinterApi = retrofit.create(LanPrinterApi::class.java)
        var call : Call<Bean<Map<String, String>>> = api.printAndDispatchPrintTask(SessionState.getShop().masterIp, printTask)

        // execute() blocks the calling thread until the master replies, so callers must not run
        // this on the main thread.
        val response = call.execute()
        val success0 = response.isSuccessful
        val body = response.body()
        if(!success0 || !body.isSuccess){
            onFail()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        val msg = e.message
        onFail()
    }
}
