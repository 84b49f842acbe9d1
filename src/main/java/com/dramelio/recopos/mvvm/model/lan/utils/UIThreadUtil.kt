package com.dramelio.recopos.mvvm.model.lan.utils

import android.os.Handler
import android.os.Looper

/**
 * Posts work to the main thread. It always posts, even when called on the main thread, so the
 * work runs after the current message.
 */
object UIThreadUtil {
    private val handler = Handler(Looper.getMainLooper())

    fun postUI(r: Runnable) {
        handler.post(r)
    }

    fun postUI(delayMillis: Long, r: Runnable) {
        handler.postDelayed(r, delayMillis)
    }
}
