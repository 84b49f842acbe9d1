package app.startup;

import android.content.Context;

import com.tencent.mmkv.MMKVHandler;
import com.tencent.mmkv.MMKVLogLevel;

import app.report.settlement.AppLogger;

/**
 * MMKV's handler for the application: MMKV's warnings and errors go to the app's log file, its
 * debug and info lines are dropped.
 */
public class AppInitializer implements MMKVHandler {

    public AppInitializer(Context context) {
    }

    @Override
    public boolean wantLogRedirecting() {
        return true;
    }

    @Override
    public void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message) {
        if (level == MMKVLogLevel.LevelWarning || level == MMKVLogLevel.LevelError) {
            AppLogger.logWarning("MMKV " + level + " " + file + ":" + line + " " + function + ": " + message);
        }
    }
}
