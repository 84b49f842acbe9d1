package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.core.BaseApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network and app facts of this device. The LAN address is the first IPv4 address of a running,
 * non-loopback interface; the String forms give "" when there is none.
 */
public class DeviceUtils {

    public static String getAppVersion() {
        try {
            Context context = BaseApplication.appContext;
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** First IPv4 address of a running interface whose name starts with prefix ("" for any), or null. */
    private static InetAddress addressOf(String prefix) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback() || !nif.getName().startsWith(prefix)) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) return address;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String hostOf(InetAddress address) {
        return address == null ? "" : address.getHostAddress();
    }

    /** The address the LAN server binds to; null without a network. */
    public static InetAddress getLocalInetAddress() {
        return addressOf("");
    }

    public static InetAddress getLocalAddress() {
        return getLocalInetAddress();
    }

    public static String getDeviceIp() {
        return hostOf(getLocalInetAddress());
    }

    public static String getLocalIp() {
        return getDeviceIp();
    }

    public static String getIpAddress() {
        return getDeviceIp();
    }

    public static String getIntranetIp() {
        return getDeviceIp();
    }

    private static WifiManager wifiManager() {
        return (WifiManager) BaseApplication.appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiEnabled() {
        WifiManager manager = wifiManager();
        return manager != null && manager.isWifiEnabled();
    }

    /** SSID of the connected network without its quotes, or "" when not connected. */
    public static String getWifiName() {
        WifiManager manager = wifiManager();
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        String ssid = info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID()) ? "" : info.getSSID();
        return ssid.replace("\"", "");
    }

    public static String getWifiAddress() {
        return hostOf(addressOf("wlan"));
    }

    public static boolean isEthernetPlugged() {
        return addressOf("eth") != null;
    }

    public static String getEthernetAddress() {
        return hostOf(addressOf("eth"));
    }
}
