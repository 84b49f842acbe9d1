/*
 * Manages one Bluetooth RFCOMM link to a receipt printer through a shared singleton, along with
 * device discovery and printer status polling. connect either reuses the open socket when it
 * already points at the requested address, or closes it and creates a new one. The new socket is
 * handed to ConnectSource on the io scheduler, and ConnectObserver receives the outcome on the
 * main thread. BluetoothReceiver turns system broadcasts into discovery results, enable results
 * and connect or disconnect handling. queryStatus and reportStatus turn the printer's status byte
 * into a numeric code, which is shown through handler and posted as an app event. adapter, context
 * and handler are public fields this class never assigns, so they must be set before use.
 */
package com.dramelio.recopos.app.printer;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.HardWareStatusLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import lib.pos.app.core.printer.ConnectObserver;
import lib.pos.app.core.printer.ConnectSource;
import lib.pos.app.core.printer.DelayedConnectTask;
import lib.device.support.common.base.helper.PrinterUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.response.util.FormatUtils;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.print.BluetoothConnectListener;
import app.print.BluetoothEnableCallback;
import app.print.PrinterManager;
import app.print.BluetoothScanListener;

public class BTPrinter {

    /**
     * Shared singleton, created on the first getInstance call.
     */
    public static BTPrinter instance;
    /**
     * Within this class the flag is only ever cleared, when an ACL disconnect broadcast arrives.
     */
    public static boolean connected;
    /*蓝牙打印UUID 串口服务的协议特定UUID*/
    public static UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * connect and startDiscovery return without doing anything while this is null.
     */
    public BluetoothAdapter adapter;
    /**
     * The current link. disconnect closes it but leaves the reference in place, so later code
     * checks isConnected rather than null.
     */
    public BluetoothSocket socket;
    public BluetoothDevice device;
    public BluetoothReceiver receiver;
    public BluetoothScanListener discoveryListener;
    public BluetoothEnableCallback bluetoothEnableCallback;
    public BluetoothConnectListener connectCallback;
    public Context context;

    public boolean ready;
    /**
     * Discovery results for the current scan, unique by address. The list is cleared when a new
     * scan starts and is only added to while a discoveryListener is set.
     */
    public List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * Four-byte reply buffer for the status query. reportStatus inspects only index 0, and only
     * after PrinterUtils.isValidStatus accepts the buffer.
     */
    public byte[] statusBytes = new byte[4];
    public List<byte[]> pendingData  = new ArrayList<>();

    /**
     * Receives Message objects whose obj, when set, is a display string from reportStatus or
     * updateDeviceStatus.
     */
    public android.os.Handler handler;

    /**
     * Last status code per printer address, written only in watch mode and dropped by disconnect.
     */
    public Map<String,Integer> errorStatusByAddress = new HashMap<>();

    public ExecutorService executor  = Executors.newSingleThreadExecutor();

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static BTPrinter getInstance(){
        if (instance == null){
            synchronized (BTPrinter.class){
                if (instance == null){
                    instance = new BTPrinter();
                }
            }
        }
        return instance;
    }



    /**
     * The callback is stored before any checks, so ConnectObserver and any earlier branch report
     * to the latest caller. A request for the address already connected marks the matching
     * hardware entries with status 1 and calls onConnected at once, without opening a new socket.
     */
    public void connect(BluetoothDevice device, BluetoothConnectListener connectCallback){
        this.connectCallback = connectCallback;
        if (adapter != null){
            if (this.device != null && this.socket != null && socket.isConnected()){
                if (socket.getRemoteDevice() != null && socket.getRemoteDevice().getAddress().equals(device.getAddress())){
                    if (this.device.getAddress().equals(device.getAddress())){
                        if (SessionState.hardwareList != null) {
                            for (HardwareDto hardwareDto : SessionState.hardwareList) {
                                if (TextUtils.equals(hardwareDto.getHardwareDeviceID(), this.device.getAddress())) {
                                    if (hardwareDto.getStatus() != 1) {
                                        hardwareDto.setStatus(1);
                                    }
                                }
                            }
                        }
                        this.connectCallback.onConnected(socket, this.device);
                        return;
                    }else{
                        // A mismatch here closes the current socket and clears device before the
                        // new one is set up.
                        disconnect(this.device.getAddress());
                    }
                }
            }
            // The old link is closed before it is replaced; any error from close is ignored.
            if (this.socket != null && this.socket.isConnected()) {
                try {
                    this.socket.close();
                } catch (IOException e) {
                }
            }
            this.device = device;
            try {
                // Only the socket object is created here; connecting it is left to the
                // subscription below.
                this.socket = device.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
                Observable.create(new ConnectSource(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConnectObserver(this));

            } catch (IOException e) {
                // Failure to create the socket is reported on the calling thread, and device has
                // already been switched to the new one.
                this.connectCallback.onError(e);
            }
        }
    }


    /**
     * The error entry is removed for any address, but the socket is closed only when the address
     * matches the current device. For example, disconnect("A") while the current device is "B"
     * only drops A's error entry.
     */
    public void disconnect(String address){
        try {

            if (errorStatusByAddress.containsKey(address)){
                errorStatusByAddress.remove(address);
            }
            if (device == null){
                return;
            }
            if (!device.getAddress().equals(address)){
                return;
            }
            if (socket != null){
                socket.close();
            }
            device = null;
        } catch (IOException e) {
        }
    }


    /**
     * The listener is replaced even when no scan starts. If a scan is running, onScanStateChanged is not
     * called and the new listener gets that scan's remaining results.
     */
    public void startDiscovery(BluetoothScanListener listener){
        this.discoveryListener = listener;
        if (adapter == null){
            return;
        }
        if (adapter.isDiscovering()){
            return;
        }
        devices.clear();
        // The listener is told whether the adapter accepted the request to start scanning.
        this.discoveryListener.onScanStateChanged(adapter.startDiscovery());
    }

    /**
     * Scans for the device and connects as soon as it turns up. If the address is missing from the
     * final list, callback.onError is called instead. A scan already in progress keeps its list,
     * so a match it found earlier leads to neither a connect nor an error.
     */
    public void connectByAddress(String address,  BluetoothConnectListener callback){
        this.startDiscovery(new BluetoothScanListener() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {
                if (device.getAddress().equals(address)) {
                    // The scan may still be running when this connect is made.
                    connect(device, callback);
                }
            }

            @Override
            public void onDevicesListed(List<BluetoothDevice> devices) {
                boolean flag = false;
                for (BluetoothDevice device : devices) {
                    if (device.getAddress().equals(address)) {
                        flag = true;
                    }
                }
                if (!flag) {
                    // The message comes from a string resource, so context must be set.
                    callback.onError(new Throwable(context.getResources().getString(R.string.hardware_sync_device_connected_status_disconnected)));
                }
            }

            @Override
            public void onScanStateChanged(boolean startSuccess) {
            }
        });
    }



    /**
     * Runs on the caller's thread, which blocks on connect and read. A null socket calls neither
     * callback, and any exception, including one from connect, goes to onFail.
     */
    public final void queryStatus(BluetoothSocket socket, byte[] statusBytes, PrinterManager.PrinterDataCallback callback){
        if (socket != null){
            try {
                if (!socket.isConnected()){
                    socket.connect();
                }
                // DLE EOT 2: request the printer's offline status byte
                socket.getOutputStream().write(new byte[]{
                        0x10, 0x04, 0x02
                });
                // read returns once at least one byte arrives. Positions it does not fill keep
                // their earlier contents, which are returned unchanged.
                socket.getInputStream().read(statusBytes);
                String name = "?";
                if (socket != null && socket.getRemoteDevice() != null){
                    name = socket.getRemoteDevice().getName();
                    byte status = statusBytes[0];
                }
                callback.onSuccess(statusBytes);
            } catch (Exception e) {
                if (socket != null && socket.getRemoteDevice() != null){
                    FormatUtils.newBuilderString("检查打印机(").append(socket.getRemoteDevice().getName()).append(")状态异常:").append(e).toString();
                }

                callback.onFail(e);
            }
        }
    }



    /**
     * Reads printer.statusBytes, so it only sees a queryStatus reply if the same buffer was passed
     * there. Bits of byte 0 are checked in order 0x04, 0x20, 0x40, and the first match wins,
     * otherwise the code stays 96. For example, 0x24 gives 98 and 0x60 gives 99.
     */
    public static void reportStatus(final BTPrinter printer, boolean isPrint, boolean isWatchMode){

        if (PrinterUtils.isValidStatus(printer.statusBytes)){
            String statusMsg = "";
            int status = 96;
            if ((printer.statusBytes[0] & 4) == 4) {
                status = 98;
                statusMsg = printer.context.getResources().getString(R.string.printer_error_cutter_jammed);
            }else if ((printer.statusBytes[0] & 0x20) == 32) {
                status = 99;
                // For code 99 the handler gets this message with no obj, plus the text message
                // below when isPrint is true.
                Message message = new Message();
                statusMsg = printer.context.getResources().getString(R.string.printer_error_printer_jammed);
                printer.handler.sendMessage(message);
            }else if ((printer.statusBytes[0] & 0x40) == 64) {
                status = 97;
                statusMsg = printer.context.getResources().getString(R.string.printer_error_printer_jammed);
            }

            // A text message is sent only for a non-96 code and only when isPrint is true.
            if (status != 96){
                if (isPrint){
                    Message message = new Message();
                    message.obj = statusMsg;
                    printer.handler.sendMessage(message);
                }
            }


            // The event is posted for every valid status, 96 included, in the form
            // "Printer_Status_Error;;<address>;;<status>".
            if (printer.socket != null && printer.socket.getRemoteDevice() != null){
                if (isWatchMode){
                    printer.errorStatusByAddress.put(printer.socket.getRemoteDevice().getAddress(), status);
                }
                AppUtils.postEvent(FormatUtils.newBuilderString("Printer_Status_Error;;")
                        .append(printer.socket.getRemoteDevice().getAddress())
                        .append(";;")
                        .append(status)
                        .toString());
            }
        }
    }
    /**
     * As an inner class it uses both its printer field and the enclosing instance, which
     * disconnect and updateDeviceStatus act on.
     */
    public class BluetoothReceiver extends BroadcastReceiver{

        public BTPrinter printer;
        public BluetoothReceiver(BTPrinter printer) {
            this.printer = printer;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null){
                return;
            }
            BluetoothDevice device = null;
            int state = -1;
            switch (action) {
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // new Handler() binds to the looper of the thread running onReceive.
                    // DelayedConnectTask runs 500 ms after the ACL link comes up.
                    new Handler().postDelayed(new DelayedConnectTask(this, device), 500);
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // On an ACL drop the enclosing printer is disconnected, which closes the
                    // socket only if this is its current device. Status 0 is then written to the
                    // hardware list and broadcast.
                    connected = false;
                    disconnect(device.getAddress());
                    updateDeviceStatus(BTPrinter.this, device.getAddress(), 0);
                    break;
                case BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED:
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    break;
                case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    break;
                case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra defaults to 0, which matches neither STATE_ON nor STATE_OFF,
                    // so no result is sent.
                    state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    if (printer.bluetoothEnableCallback != null){
                        // Intermediate states are ignored.
                        if (state == BluetoothAdapter.STATE_ON){
                            this.printer.bluetoothEnableCallback.onEnableResult(true);
                        }else if(state == BluetoothAdapter.STATE_OFF){
                            this.printer.bluetoothEnableCallback.onEnableResult(false);
                        }
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    if (this.printer.discoveryListener != null){
                        // The shared list itself is passed, and connectByAddress searches this
                        // list.
                        this.printer.discoveryListener.onDevicesListed(this.printer.devices);
                    }
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // A device already in the list, compared by address, is ignored, so each
                    // address is reported once per scan.
                    boolean flag = false;
                    for (int i = 0; i < this.printer.devices.size(); i++) {
                        if (device.getAddress().equals(this.printer.devices.get(i).getAddress())){
                            flag = true;
                            break;
                        }
                    }
                    if (flag){
                        return;
                    }
                    FormatUtils.newBuilderString("发现设备:").append(device.getName())
                            .append("  ")
                            .append(device.getAddress())
                            .append("  ")
                            .append(device.getBluetoothClass())
                            .append("  ")
                            .append(device.getBluetoothClass().getDeviceClass())
                            .append("  ")
                            .append(device.getBluetoothClass().getMajorDeviceClass())
                            .toString();

                    // With no listener set, the device is neither reported nor recorded.
                    if (this.printer.discoveryListener != null){
                        this.printer.discoveryListener.onDeviceFound(device);
                        this.printer.devices.add(device);
                    }
                    break;
            }
        }

    }

    /**
     * Sets the status on every hardware entry whose id or hardware device ID equals the address.
     * It then always sends a handler message, whose obj stays null for codes other than 0 and 1.
     * Finally it refreshes HardWareStatusLiveData and posts
     * "Device_Connect_Status_Change;;<address>;;<status>".
     */
    public static void updateDeviceStatus(BTPrinter printer, String address, int status) {
        if (SessionState.hardwareList != null) {
            for (HardwareDto hardwareDto : SessionState.hardwareList) {
                if (hardwareDto.getId().equals(address) || TextUtils.equals(hardwareDto.getHardwareDeviceID(), address)) {
                    hardwareDto.setStatus(status);
                }
            }
        }

        Message message = new Message();
        if (status == 1) {
            message.obj = printer.context.getResources().getString(R.string.hardware_device_connected);
        } else if (status == 0) {
            message.obj = printer.context.getResources().getString(R.string.hardware_device_disconnected);
        }
        printer.handler.sendMessage(message);

        HardWareStatusLiveData instance = HardWareStatusLiveData.INSTANCE;
        instance.postCurrentTime();

        AppUtils.postEvent("Device_Connect_Status_Change;;" + address + ";;" + status);
    }

}
