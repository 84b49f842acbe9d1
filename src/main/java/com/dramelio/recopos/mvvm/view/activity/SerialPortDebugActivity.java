/*
 * Serial port debug screen: spinners pick a device path and a baud rate, and buttons open or close
 * the port, send hex data, clear the log and toggle auto-scroll over a list of the shared
 * MessageLog. The fields are shared with the click listener classes. The spinners write
 * deviceIndex, baudIndex and portConfig. OpenPortClickListener reads portConfig, saves the indices
 * and sets portOpen, and the listeners call back into updatePortControls, refreshLog and
 * updateAutoScrollButton. Incoming SerialMessage events are appended to the log on the main
 * thread.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySerialPortDebugBinding;
import com.dramelio.recopos.mvvm.view.adapter.SerialPortLogListAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.base.BaseActivity;
import com.tencent.mmkv.MMKV;

import app.response.util.FormatUtils;
import app.business.StoragePaths;
import app.serial.MessageLog;
import app.serial.SerialPortManager;
import app.serial.config.SerialDevice;
import app.model.sync.command.SerialMessage;
import app.pos.core.hardware.device.serial.text.HexTransformationMethod;

import android.serialport.SerialPortFinder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class SerialPortDebugActivity extends BaseActivity<ActivitySerialPortDebugBinding> implements AdapterView.OnItemSelectedListener {
    /**
     * Device paths offered by the port spinner. When no device is found it holds one placeholder
     * label, so the spinner and deviceIndex always have an entry.
     */
    public String[] devices;
    public String[] baudrates;
    public int deviceIndex;
    public int baudIndex;
    /**
     * Set by OpenPortClickListener to whether the port is open. It starts false, so init shows the
     * controls in their closed state.
     */
    public boolean portOpen;
    /**
     * Current device path and baud-rate text. init builds it, onItemSelected edits it in place,
     * and OpenPortClickListener opens the port from it.
     */
    public SerialDevice portConfig;
    public static final int defaultIndex = 0;
    public final MMKV storage = MMKV.mmkvWithID(StoragePaths.serialPortDevicesKey, StoragePaths.mmkvDir);
    public final SerialPortLogListAdapter logAdapter = new SerialPortLogListAdapter();

    @Override
    public void init() {
        Binding.inputField.setTransformationMethod(new HexTransformationMethod(true));

        SerialPortFinder serialPortFinder = new SerialPortFinder();
        String[] devicePaths = serialPortFinder.getAllDevicesPath();
        Intrinsics.checkNotNullExpressionValue(devicePaths, "serialPortFinder.allDevicesPath");
        devices = devicePaths;
        if (devicePaths.length == 0) {
            devices = new String[]{"找不到串口设备"};
        }
        String[] baudrateArray = getResources().getStringArray(R.array.baudrates);
        Intrinsics.checkNotNullExpressionValue(baudrateArray, "resources.getStringArray(R.array.baudrates)");
        baudrates = baudrateArray;

        int savedDeviceIndex = storage.getInt(StoragePaths.deviceIndexKey, defaultIndex);
        deviceIndex = savedDeviceIndex;
        // A saved index past the current device list is clamped to the last entry; for example,
        // index 3 with two devices becomes 1.
        if (savedDeviceIndex >= devices.length) {
            deviceIndex = devices.length - 1;
        }

        int savedBaudIndex = storage.getInt(StoragePaths.baudRateKey, defaultIndex);
        baudIndex = savedBaudIndex;
        String[] deviceArray = devices;
        if (deviceArray == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDevices");
            throw null;
        }


        String devicePath = deviceArray[deviceIndex];
        String[] baudrateList = baudrates;
        if (baudrateList != null) {
            // portConfig starts from the restored selections before the spinners are wired, so a
            // port can be opened even if the user changes nothing.
            portConfig = new SerialDevice(devicePath, baudrateList[savedBaudIndex]);
            ArrayAdapter<String> deviceAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, deviceArray);
            deviceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            Binding.portSpinner.setAdapter(deviceAdapter);
            Binding.portSpinner.setOnItemSelectedListener(this);
            ArrayAdapter baudAdapter = new ArrayAdapter(this, R.layout.spinner_item, baudrates);
            baudAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            Binding.baudSpinner.setAdapter(baudAdapter);
            Binding.baudSpinner.setOnItemSelectedListener(this);
            // Selections are restored after the listener is set, so any onItemSelected call this
            // causes writes the same values back into portConfig.
            Binding.portSpinner.setSelection(deviceIndex);
            Binding.baudSpinner.setSelection(baudIndex);
            updatePortControls(portOpen);
            Binding.logList.setAdapter(logAdapter);
            SerialPortLogListAdapter serialPortLogListAdapter = logAdapter;
            // The list starts with whatever messages MessageLog already holds.
            ExtUtilKt.submitListWithCallback(serialPortLogListAdapter, MessageLog.Companion.instance.messages);
            updateAutoScrollButton();

            // OpenPortClickListener passes this flag to each SerialReadThread it starts.
            SerialPortManager.getInstance().open = true;

            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBaudrates");
        throw null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_serial_port_debug;
    }

    @Override
    public void setListeners() {
        Button openButton = Binding.connectButton;
        // Each button gets its own click timestamp from FormatUtils.createButtonListener and a 500
        // ms window, so repeated taps within half a second are ignored.
        OpenPortClickListener openPortClickListener = new OpenPortClickListener(FormatUtils.createButtonListener(openButton, "Binding.btnOpenDevice"), 500L, this);
        openButton.setOnClickListener(openPortClickListener);
        Button sendButton = Binding.sendButton;
        SendDataClickListener sendDataClickListener = new SendDataClickListener(FormatUtils.createButtonListener(sendButton, "Binding.btnSendData"), 500L, this);
        sendButton.setOnClickListener(sendDataClickListener);
        Button clearButton = Binding.clearButton;
        ClearLogClickListener clearLogClickListener = new ClearLogClickListener(FormatUtils.createButtonListener(clearButton, "Binding.btnClearLog"), 500L, this);
        clearButton.setOnClickListener(clearLogClickListener);
        // disconnectButton acts as the auto-scroll toggle; updateAutoScrollButton sets its label.
        Button autoScrollButton = Binding.disconnectButton;
        LogToggleClickListener logToggleClickListener = new LogToggleClickListener(FormatUtils.createButtonListener(autoScrollButton, "Binding.btnLogToggle"), 500L, this);
        autoScrollButton.setOnClickListener(logToggleClickListener);
    }

    /**
     * When auto-scroll is on, the label offers to stop it and the list jumps to its last item;
     * otherwise the label offers to start it.
     */
    public final void updateAutoScrollButton() {
        boolean autoScroll = MessageLog.Companion.instance.enabled;
        if (autoScroll) {
            Binding.disconnectButton.setText("停止自动滚动");
            ActivitySerialPortDebugBinding binding = Binding;
            binding.logList.scrollToPosition(logAdapter.getItemCount() - 1);
            return;
        }
        Binding.disconnectButton.setText("自动滚动");
    }

    /**
     * Resubmits the shared message list after onEvent or the clear button changes it, and follows
     * the newest entry only while auto-scroll is on.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void refreshLog() {
        SerialPortLogListAdapter serialPortLogListAdapter = logAdapter;
        MessageLog log = MessageLog.Companion.instance;
        ExtUtilKt.submitListWithCallback(serialPortLogListAdapter, log.messages);
        if (log.enabled) {
            Binding.logList.scrollToPosition(logAdapter.getItemCount() - 1);
        }
    }

    /**
     * While the port is open the spinners are locked, so portConfig cannot change under an open
     * port, and sending is enabled only then. The main button's label switches between open and
     * close.
     */
    public final void updatePortControls(boolean open) {
        String label = open ? "关闭串口" : "打开串口";
        Binding.connectButton.setText(label);
        Binding.portSpinner.setEnabled(!open);
        Binding.baudSpinner.setEnabled(!open);
        Binding.sendButton.setEnabled(open);
    }

    /**
     * Closes the port through the shared manager when the screen is destroyed, so leaving does not
     * depend on a click of the close button.
     */
    @Override
    public void onDestroy() {
        SerialPortManager.getInstance().close();
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so the log list and adapter are updated from the UI thread. Each
     * message is appended to the shared log before the list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(SerialMessage serialMessage) {
        Intrinsics.checkNotNullParameter(serialMessage, "message");
        MessageLog.Companion.instance.messages.add(serialMessage);
        refreshLog();
    }

    /**
     * Dispatches on the spinner's view id. The baud spinner updates baudIndex and
     * portConfig.baudrate, the port spinner updates deviceIndex and portConfig.path, and other ids
     * are ignored. A change takes effect the next time the port is opened.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int id = parent.getId();
        if (id == R.id.baud_spinner) {
            baudIndex = position;
            SerialDevice device = portConfig;
            Intrinsics.checkNotNull(device);
            String[] baudrateList = baudrates;
            if (baudrateList != null) {
                String baudrate = baudrateList[baudIndex];
                Intrinsics.checkNotNullParameter(baudrate, "<set-?>");
                device.baudrate = baudrate;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBaudrates");
            throw null;
        } else if (id != R.id.portSpinner) {
        } else {
            deviceIndex = position;
            SerialDevice device = portConfig;
            Intrinsics.checkNotNull(device);
            String[] deviceArray = devices;
            if (deviceArray != null) {
                String path = deviceArray[deviceIndex];
                Intrinsics.checkNotNullParameter(path, "<set-?>");
                device.path = path;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mDevices");
            throw null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
