package app.business;

import android.os.Environment;

import app.util.DeviceSerial;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the app keeps its files, and the fixed keys shared by several screens. The data folder is
 * the one DeviceSerial scans for the "<serial>.db" database: the database, the shop file, the logs
 * and the MMKV stores live there.
 */
public class StoragePaths {
    /** Data folder of older versions on shared storage; StartActivity moves it to filesDir once. */
    public static String storageRoot =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/dramelio/recopos";
    public static String activeDir = DeviceSerial.recordDir;
    public static String filesDir = activeDir;
    public static String mmkvDir = activeDir + "mmkv";
    public static String attendancePicDir = activeDir + "attendancePic";
    /** Download folder for update APKs, set by StartActivity. */
    public static String tempDir;
    /** Device serial, set by StartActivity; it names the database and the shop file. */
    public static String baseDir;

    /** Key of the shop file encoding and of the login data sent by ordering devices. */
    public static final String hashToken = "rcp5h0pT0k3nK3y1";
    /** Id of the marker line that splits an order into parts. */
    public static final String splitProductIdKey = "split_line";

    public static final String serialPortDevicesKey = "SerialPortDevices";
    public static final String deviceIndexKey = "deviceIndex";
    public static final String baudRateKey = "baudRate";

    public static String getBaseDir() {
        return baseDir;
    }

    /**
     * Moves a file or a folder tree, copying what cannot be renamed (e.g. across storages).
     * Returns false when any part could not be moved; what was moved stays moved.
     */
    public static boolean moveFile(File source, File target) {
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        if (source.renameTo(target)) return true;
        if (source.isDirectory()) {
            if (!target.isDirectory() && !target.mkdirs()) return false;
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!moveFile(child, new File(target, child.getName()))) return false;
                }
            }
            return source.delete();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            return false;
        }
        return source.delete();
    }
}
