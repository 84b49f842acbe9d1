/*
 * Android service that hosts an embedded AndServer web server on the device's local address, port
 * 1993. Creating the service first promotes it to the foreground on Android O and later, then
 * builds the server and starts it. The companion startService picks the start call that matches
 * the platform level. onStartCommand returns START_STICKY so the system recreates the service
 * after killing it, and onCreate then builds the server again.
 */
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
import com.yanzhenjie.andserver.Server
import com.yanzhenjie.andserver.server.BasicServer
import com.yanzhenjie.andserver.server.WebServer
import java.util.concurrent.TimeUnit

class AndServer: Service() {
    /**
     * Set by init to the server built there.
     */
    var server: Server? = null

    private val CHANNEL_ID_STRING = "and_service"
    private val CHANNEL_ID_NAME: CharSequence = "service_for_and"

    private fun init() {
        val serverTag = com.yanzhenjie.andserver.AndServer.TAG
        val builder = WebServer.newBuilder(AppUtils.staticContext, "default")
        // The server binds only to the address DeviceUtils reports, so other devices reach it
        // through that interface.
        builder.inetAddress(DeviceUtils.getLocalAddress())
        builder.port(1993)
        // timeout in milliseconds, capped at Int.MAX_VALUE
        builder.timeout(10, TimeUnit.SECONDS)
        builder.listener(object : Server.ServerListener {
                    override fun onStarted() {

                    }

                    override fun onStopped() {

                    }

                    // The listener may receive a null exception, so a new one carrying the message
                    // is made and the report always has a throwable.
                    override fun onException(e: Exception?) {
                        val string= "AndServer服务启动异常：$e"
                        ExceptionLogger.reportException(e ?: Exception(string), string)
                    }
                })
        server = builder.build()
        start()
    }

    companion object {
        fun startService(context: Context) {
            try {
                // On O and later, startForegroundService requires the service to call
                // startForeground soon after; onCreate does this through startForeground().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(Intent(context, AndServer::class.java))
                } else {
                    context.startService(Intent(context, AndServer::class.java))
                }
            } catch (e: Exception) {
                // Start failures are reported and not rethrown, so the caller carries on without
                // knowing the service did not start.
                ExceptionLogger.reportException(e, "")
            }
        }
    }

    private fun startForeground() {
        // Below O no notification is posted and the service runs as a plain started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID_STRING,
                    CHANNEL_ID_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
            )
            val builder = Notification.Builder(applicationContext, CHANNEL_ID_STRING)
            val notification: Notification = builder.build()
            // startForeground requires a non-zero notification id; 2 satisfies this.
            startForeground(2, notification)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // Foreground promotion comes before init so the O+ foreground requirement is met before
        // the server is built and started.
        startForeground()
        init()
    }

    fun start(){
        AndServerModel.INSTANCE.server?.let {
            // Startup runs only when the server is not already running, so repeated calls do not
            // restart it; the cast gives access to isRunning.
            if(!(it as BasicServer<*>).isRunning()) it.startup()
        }
    }

    fun stop(){
        // Shutdown is attempted only when a server exists and is running.
        if(AndServerModel.INSTANCE.server!=null && (AndServerModel.INSTANCE.server as BasicServer<*>).isRunning()){
            AndServerModel.INSTANCE.server?.let {
                (it as BasicServer<*>).shutdown()
            }
        }

    }
}
