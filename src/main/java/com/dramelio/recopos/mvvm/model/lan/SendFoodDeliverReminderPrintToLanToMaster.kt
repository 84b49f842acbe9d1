/*
 * Sends a print task string to the master host's printer endpoint with a blocking Retrofit call.
 * onFail runs on a non-2xx response or on any exception, and a successful send calls nothing.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.business.SessionState
import app.core.BaseApplication
import com.dramelio.recopos.mvvm.model.lan.andserver.LanPrinterApi

suspend fun sendFoodDeliverReminderPrintToLanToMaster(
    printTask: String,
    onFail: () -> Unit
) {
    try {
        if (!BaseApplication.getRetrofit()
                .create(LanPrinterApi::class.java)
                .printAndDispatchFoodDeliverReminderPrint(SessionState.getShop().masterIp, printTask)
                .execute()
                .isSuccessful
        ) {
            onFail.invoke()
        }

    } catch (e: Exception) {
        e.printStackTrace()
        e.message

        onFail.invoke()
    }
}
