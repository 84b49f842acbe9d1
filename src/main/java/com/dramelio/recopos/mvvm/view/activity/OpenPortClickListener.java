/*
 * Toggles the serial port for SerialPortDebugActivity: an open port is closed through
 * SerialPortManager; otherwise the chosen indices are saved and the port is opened from the
 * activity's portConfig. Opening fills the manager's shared fields in order: the SerialPort, a
 * started SerialReadThread on its input stream, its output stream, and a "write-thread"
 * HandlerThread whose looper becomes the scheduler that SendDataClickListener writes on. After
 * either branch the activity's portOpen flag and its controls are updated.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.serialport.SerialPort;
import android.view.View;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.StoragePaths;
import app.serial.SerialReadThread;
import app.serial.SerialPortManager;
import app.serial.config.SerialDevice;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import java.io.File;
import java.io.FileInputStream;
import java.util.Objects;

public final class OpenPortClickListener implements View.OnClickListener {
    public final LongRef clickTime;
    public final long debounceMillis;
    public final SerialPortDebugActivity activity;

    public OpenPortClickListener(LongRef clickTime, long debounceMillis, SerialPortDebugActivity activity) {
        this.clickTime = clickTime;
        this.debounceMillis = debounceMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SerialPort serialPort;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - clickTime.element > debounceMillis) {
            if (activity.portOpen) {
                SerialPortManager.getInstance().close();
                activity.portOpen = false;
            } else {
                // The indices go to the same MMKV keys that SerialPortDebugActivity.init reads, so
                // the next visit preselects this device and rate.
                activity.storage.encode(StoragePaths.deviceIndexKey, activity.deviceIndex);
                activity.storage.encode(StoragePaths.baudRateKey, activity.baudIndex);
                SerialPortManager manager = SerialPortManager.getInstance();
                SerialDevice device = activity.portConfig;
                Intrinsics.checkNotNull(device);
                Objects.requireNonNull(manager);
                Intrinsics.checkNotNullParameter(device, "device");
                String path = device.path;
                String baudrate = device.baudrate;
                Intrinsics.checkNotNullParameter(path, "devicePath");
                Intrinsics.checkNotNullParameter(baudrate, "baudrateString");
                // A port still held by the manager is closed before its fields are overwritten
                // below.
                if (manager.serialPort != null) {
                    manager.close();
                }
                try {
                    // The baud rate is held as text, so a non-numeric value makes parseInt throw;
                    // the catch below turns that into a failed open.
                    manager.serialPort = new SerialPort(new File(path), Integer.parseInt(baudrate));
                    SerialPort openedPort = manager.serialPort;
                    Intrinsics.checkNotNull(openedPort);
                    FileInputStream fileInputStream = (FileInputStream) openedPort.getInputStream();
                    Intrinsics.checkNotNullExpressionValue(fileInputStream, "mSerialPort!!.inputStream");
                    SerialReadThread serialReadThread = new SerialReadThread(fileInputStream, manager.open);
                    manager.readThread = serialReadThread;
                    Intrinsics.checkNotNull(serialReadThread);
                    serialReadThread.start();
                    SerialPort writePort = manager.serialPort;
                    Intrinsics.checkNotNull(writePort);
                    manager.outputStream = writePort.getOutputStream();
                    HandlerThread handlerThread = new HandlerThread("write-thread");
                    manager.handlerThread = handlerThread;
                    Intrinsics.checkNotNull(handlerThread);
                    handlerThread.start();
                    HandlerThread writeThread = manager.handlerThread;
                    Intrinsics.checkNotNull(writeThread);
                    // HandlerThread.getLooper returns null for a thread that is not alive and
                    // waits for a started one to prepare its looper, which is why start must come
                    // first.
                    Looper looper = writeThread.getLooper();
                    Objects.requireNonNull(looper, "looper == null");
                    manager.subscription = AndroidSchedulers.from(looper);
                    serialPort = manager.serialPort;
                } catch (Throwable th) {
                    // Any failure, whether in the device file, the baud parse or the stream setup,
                    // calls close on the manager and leaves serialPort null, which marks the open
                    // as failed.
                    manager.close();
                    serialPort = null;
                }
                activity.portOpen = serialPort != null;
                ExtUtilKt.showToast(activity.portOpen ? "成功打开串口" : "打开串口失败");
            }
            // Runs after both branches, so the buttons follow portOpen whether the port was
            // closed, opened or failed to open.
            activity.updatePortControls(activity.portOpen);
        }
        clickTime.element = currentTimeMillis;
    }
}
