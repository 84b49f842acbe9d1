package app.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dramelio.recopos.app.mqtt.MyMqttService;

/**
 * Posted by MainActivity a few seconds after it opens: starts the MQTT service, which connects to
 * the broker with this device's client id.
 */
public final class StartupTask implements Runnable {
    public final Context context;

    public StartupTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Intent intent = new Intent(context, MyMqttService.class);
        // The service calls startForeground in onCreate on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
