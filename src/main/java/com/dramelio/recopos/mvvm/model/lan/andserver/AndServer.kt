package com.dramelio.recopos.mvvm.model.lan.andserver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.check.util.AppUtils
import app.crash.ExceptionLogger
import app.util.DeviceUtils
import e.k.a.a
import e.k.a.f_2
import e.k.a.j.b
import java.util.concurrent.TimeUnit

class AndServer: Service() {
    var server: f_2? = null

    private val CHANNEL_ID_STRING = "and_service"
    private val CHANNEL_ID_NAME: CharSequence = "service_for_and"

    private fun init() {
        val serverTag = a.a
        val builder = b.b_2(AppUtils.staticContext, "default", null)
        builder.a = DeviceUtils.getLocalAddress()
        builder.b = 1993
        // timeout in milliseconds, capped at Int.MAX_VALUE
        builder.c = Math.min(TimeUnit.SECONDS.toMillis(10), Int.MAX_VALUE.toLong()).toInt()
        builder.d = object : f_2.a {
                    override fun onStarted() {

                    }

                    override fun onStopped() {

                    }

                    override fun onException(e: Exception?) {
                        val string= "AndServer服务启动异常：$e"
                    }
                }
        server = b(builder, null)
        start()
    }

    companion object {
        fun startService(context: Context) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(Intent(context, AndServer::class.java))
                } else {
                    context.startService(Intent(context, AndServer::class.java))
                }
            } catch (e: Exception) {
                ExceptionLogger.reportException(e, "")
            }
        }
    }

    private fun startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The channel must exist before the notification is posted. Creating an existing
            // channel again changes nothing.
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID_STRING,
                    CHANNEL_ID_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
            )
            val builder = Notification.Builder(applicationContext, CHANNEL_ID_STRING)
            val notification: Notification = builder.build()
            // The notification id passed to startForeground must not be zero.
            startForeground(2, notification)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After being killed the system recreates the service with a null intent, and onCreate
        // sets everything up again.
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // On API 26+ a service started with startForegroundService must call startForeground soon
        // after, so this runs before the server setup.
        startForeground()
        init()
    }

    fun start(){
        // This acts on AndServerModel.server, not on this service's own server field.
        AndServerModel.server?.let {
            if(!(it as e.k.a.j.a).f) it.d()
        }
    }

    fun stop(){
        if(AndServerModel.server!=null && (AndServerModel.server as e.k.a.j.a).f){
            AndServerModel.server?.let {
                (it as e.k.a.j.a).c()
            }
        }

    }
}
