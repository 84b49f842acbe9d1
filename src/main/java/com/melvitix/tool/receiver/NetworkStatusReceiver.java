/*
 * On each broadcast it asks ConnectivityManager for the active network, maps it to one status
 * code, stores that code in the static networkStatus and then tells the listener, if one is set.
 * The static value is shared by every receiver instance and can be read without a receiver.
 */
package com.melvitix.tool.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives CONNECTIVITY_ACTION and keeps the current network status: -1 not yet known, 0 none,
 * 1 Wi-Fi, 2 mobile, 3 ethernet (or any other connected transport).
 */
public class NetworkStatusReceiver extends BroadcastReceiver {
    public static int networkStatus = -1;
    private OnNetworkStatusListener listener;

    public interface OnNetworkStatusListener {
        void onNetworkStatus(int status);
    }

    public void setOnNetworkStatusListener(OnNetworkStatusListener listener) {
        this.listener = listener;
    }

    /** Name of the given status, for logs. */
    public static String statusName(int status) {
        switch (status) {
            case 0:
                return "NONE";
            case 1:
                return "WIFI";
            case 2:
                return "MOBILE";
            case 3:
                return "ETHERNET";
            default:
                return "UNKNOWN";
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        int status;
        // A network that exists but is not connected also counts as none.
        if (info == null || !info.isConnected()) {
            status = 0;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            status = 1;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            status = 2;
        } else {
            // Every other connected type lands here, not only ethernet.
            status = 3;
        }
        networkStatus = status;
        if (listener != null) {
            listener.onNetworkStatus(status);
        }
    }
}
