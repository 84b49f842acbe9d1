/*
 * Keeps track of USB printers attached to the Android device, keyed by the product id string that
 * PrinterHelper reads from each device. The broadcast receiver handles device intents: a detach
 * closes and forgets the device, a permitted device is opened, and any other device gets a
 * permission request. openDevice fills four maps under one id and marks matching
 * SessionState.hardwareList entries connected, while closeUsb empties those maps and marks them 0.
 * writeBytes sends to currentDevice, which callers assign. usbManager and permissionIntent must be
 * set before the receiver can open devices or request permission.
 */
package app.print;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;

import com.dramelio.recopos.mvvm.model.HardWareStatusLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import java.util.HashMap;
import java.util.Map;

import app.business.SessionState;
import app.report.settlement.PrinterHelper;

/**
 * USB (mode 0) printers, keyed by HardwareDto.hardwareDeviceID (the USB product id). A device
 * that is not attached or not permitted is simply not connected.
 */
public class UsbPrinter {
    /**
     * Created lazily by getInstance.
     */
    public static UsbPrinter instance;
    public Context context;
    public Handler handler;
    public UsbManager usbManager;
    public PendingIntent permissionIntent;
    /**
     * These four maps share keys: openDevice puts the same id into each of them, and closeUsb
     * removes it from each.
     */
    public Map<String, UsbDevice> devices = new HashMap<>();
    public Map<String, UsbInterface> interfaces = new HashMap<>();
    public Map<String, UsbEndpoint> endpoints = new HashMap<>();
    public Map<String, UsbDeviceConnection> connections = new HashMap<>();
    public UsbDevice currentDevice;
    public UsbInterface currentInterface;
    public final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            // Intents without a device extra are ignored.
            if (device == null) {
                return;
            }
            // Detach is checked first, so a removed device is never reopened. Every other action
            // is treated as an attach or a permission result.
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(intent.getAction())) {
                closeUsb(PrinterHelper.getUsbProductId(device));
            } else if (usbManager != null && usbManager.hasPermission(device)) {
                openDevice(device);
            } else if (usbManager != null) {
                usbManager.requestPermission(device, permissionIntent);
            }
        }
    };

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized UsbPrinter getInstance() {
        if (instance == null) {
            instance = new UsbPrinter();
        }
        return instance;
    }

    /**
     * Scans the attached devices and returns the first whose product id matches. It returns null
     * when usbManager is unset, the id is null, or nothing matches.
     */
    public UsbDevice findDevice(String productId) {
        if (usbManager != null && productId != null) {
            for (UsbDevice device : usbManager.getDeviceList().values()) {
                if (productId.equals(PrinterHelper.getUsbProductId(device))) {
                    return device;
                }
            }
        }
        return null;
    }

    /** Claims the device's printer interface and keeps its bulk-out endpoint. */
    public void openDevice(UsbDevice device) {
        String id = PrinterHelper.getUsbProductId(device);
        // Only the first bulk OUT endpoint found across all interfaces is used. The method returns
        // after that endpoint whether or not opening succeeds, so later interfaces are never
        // tried.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    UsbDeviceConnection connection = usbManager.openDevice(device);
                    // With force true, claimInterface detaches any kernel driver bound to the
                    // interface. If the claim fails, the opened connection is closed so it is not
                    // left open.
                    if (connection == null || !connection.claimInterface(usbInterface, true)) {
                        if (connection != null) {
                            connection.close();
                        }
                        return;
                    }
                    devices.put(id, device);
                    interfaces.put(id, usbInterface);
                    endpoints.put(id, endpoint);
                    connections.put(id, connection);
                    updateStatus(id, 1);
                    return;
                }
            }
        }
    }

    /** Writes to the current device (chosen by PrinterService.isCurrentReady). */
    public void writeBytes(byte[] data) {
        if (currentDevice == null) {
            return;
        }
        String id = PrinterHelper.getUsbProductId(currentDevice);
        UsbDeviceConnection connection = connections.get(id);
        UsbEndpoint endpoint = endpoints.get(id);
        if (connection != null && endpoint != null) {
            // Sends the whole array in one transfer and blocks for up to 3000 ms.
            connection.bulkTransfer(endpoint, data, data.length, 3000);
        }
    }

    /**
     * Releases the claimed interface but keeps the connection and all map entries.
     */
    public void disconnectUsb(String id) {
        UsbDeviceConnection connection = connections.get(id);
        if (connection != null && interfaces.get(id) != null) {
            connection.releaseInterface(interfaces.get(id));
        }
    }

    public void closeUsb(String id) {
        // The interface is released before the connection is closed.
        disconnectUsb(id);
        UsbDeviceConnection connection = connections.remove(id);
        if (connection != null) {
            connection.close();
        }
        devices.remove(id);
        interfaces.remove(id);
        endpoints.remove(id);
        // Status 0 is posted even when no device was stored under this id.
        updateStatus(id, 0);
    }

    /**
     * The till's printers on this device are connected (1) or not (0); the hardware screen reads
     * the status when it opens, the main screen's printer icon follows HardWareStatusLiveData.
     */
    public void updateStatus(String id, int status) {
        if (SessionState.hardwareList != null) {
            for (HardwareDto hardware : SessionState.hardwareList) {
                // Every hardware entry with this id is updated, not just the first one.
                if (id.equals(hardware.getHardwareDeviceID())) {
                    hardware.setStatus(status);
                }
            }
        }
        // Observers are notified even if no entry matched or the list is null.
        HardWareStatusLiveData.INSTANCE.postCurrentTime();
    }
}
