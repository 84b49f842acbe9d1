/*
 * Routes raw printer command bytes to one selected printer over USB, Bluetooth or the network,
 * chosen by a HardwareDto mode of 0, 1 or 2 and handled by the UsbPrinter, BTPrinter and
 * PrinterManager singletons. init must run first: it builds the toast Handler, gives it and the
 * application Context to all three transports, registers their broadcast receivers and queues
 * pollTask. reloadHardware then reads every stored HardwareDto, sorts the rows by mode and opens
 * or connects each one. Text, bitmap and style helpers all end in sendBytes, which writes only to
 * currentHardware.
 */
package app.print;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dramelio.recopos.app.printer.BTPrinter;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.LanPrintHelper;
import app.report.settlement.AppLogger;

import app.core.BaseApplication;
import app.util.ToastUtils;

import app.check.util.AppUtils;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PrinterService {
    public static PrinterService instance;
    /**
     * Printer that sendBytes writes to; while it is null every print helper sends nothing and
     * isCurrentReady returns false.
     */
    public HardwareDto currentHardware;
    /**
     * Created by init and shared with the three transports. Send failures post their error text
     * here: the Bluetooth error path expects it to exist already, while the network path runs init
     * first when it is null.
     */
    public Handler handler;
    /**
     * Per-mode lists of stored hardware rows. reloadHardware, init and the load methods replace
     * them with new lists rather than clearing them, so a list handed out earlier keeps its old
     * contents.
     */
    public List<HardwareDto> usbHardware;
    public List<HardwareDto> bluetoothHardware;
    public List<HardwareDto> networkHardware;
    public UsbPrinter usbPrinter = UsbPrinter.getInstance();
    public BTPrinter bluetoothPrinter = BTPrinter.getInstance();
    public PrinterManager networkPrinter = PrinterManager.getInstance();
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public Runnable pollTask = new PollRunnable(this);

    /**
     * Creates the shared instance on a call that finds it null and returns the stored one
     * afterwards.
     */
    public static PrinterService getInstance() {
        if (instance == null) {
            synchronized (PrinterService.class) {
                instance = new PrinterService();
            }
        }
        return instance;
    }

    /**
     * Only mode 1 (Bluetooth) does anything here. When SessionState.bluetoothDevice has the same
     * address as the hardware ID, that device object is reused; otherwise BTPrinter connects by
     * address. Both callbacks are empty, so the caller learns nothing about success or failure.
     */
    public void connect(HardwareDto hardwareDto) {
        if (hardwareDto.getMode() == 1) {
            if (SessionState.bluetoothDevice == null || !hardwareDto.getHardwareDeviceID().equals(SessionState.bluetoothDevice.getAddress())) {
                this.bluetoothPrinter.connectByAddress(hardwareDto.getHardwareDeviceID(), new BluetoothConnectListener() {
                    @Override
                    public void onConnected(BluetoothSocket bluetoothSocket, BluetoothDevice bluetoothDevice) {
                    }

                    @Override
                    public void onError(Throwable th) {
                    }
                });
            } else {
                this.bluetoothPrinter.connect(SessionState.bluetoothDevice, new BluetoothConnectListener() {
                    @Override
                    public void onConnected(BluetoothSocket bluetoothSocket, BluetoothDevice bluetoothDevice) {
                    }

                    @Override
                    public void onError(Throwable th) {
                    }
                });
            }
        }
    }

    /**
     * Same device choice as connect, but the caller's listener receives the result; for
     * non-Bluetooth hardware it is never called.
     */
    public void connectWith(HardwareDto hardwareDto, BluetoothConnectListener bluetoothConnectListener) {
        if (hardwareDto.getMode() == 1) {
            if (SessionState.bluetoothDevice == null || !hardwareDto.getHardwareDeviceID().equals(SessionState.bluetoothDevice.getAddress())) {
                this.bluetoothPrinter.connectByAddress(hardwareDto.getHardwareDeviceID(), bluetoothConnectListener);
            } else {
                this.bluetoothPrinter.connect(SessionState.bluetoothDevice, bluetoothConnectListener);
            }
        }
    }

    public void disconnect(HardwareDto hardwareDto) {
        if (hardwareDto.getMode() == 0) {
            this.usbPrinter.disconnectUsb(hardwareDto.getHardwareDeviceID());
        } else if (hardwareDto.getMode() == 1) {
            if (SessionState.bluetoothDevice == null || !hardwareDto.getHardwareDeviceID().equals(SessionState.bluetoothDevice.getAddress())) {
                this.bluetoothPrinter.connectByAddress(hardwareDto.getHardwareDeviceID(), new BluetoothConnectListener() {
                    @Override
                    public void onConnected(BluetoothSocket bluetoothSocket, BluetoothDevice bluetoothDevice) {
                    }

                    @Override
                    public void onError(Throwable th) {
                    }
                });
            } else {
                this.bluetoothPrinter.connect(SessionState.bluetoothDevice, new BluetoothConnectListener() {
                    @Override
                    public void onConnected(BluetoothSocket bluetoothSocket, BluetoothDevice bluetoothDevice) {
                    }

                    @Override
                    public void onError(Throwable th) {
                    }
                });
            }
        } else if (hardwareDto.getMode() == 2) {
            this.networkPrinter.connect(hardwareDto, new PrinterManager.ConnectCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(Throwable th) {
                }
            });
        }
    }

    /**
     * The caller's listener is used only in the Bluetooth branch: USB never reports back, and the
     * network branch uses its own empty callback.
     */
    public void disconnectWith(HardwareDto hardwareDto, BluetoothConnectListener bluetoothConnectListener) {
        if (hardwareDto.getMode() == 0) {
            this.usbPrinter.disconnectUsb(hardwareDto.getHardwareDeviceID());
        } else if (hardwareDto.getMode() == 1) {
            if (SessionState.bluetoothDevice == null || !hardwareDto.getHardwareDeviceID().equals(SessionState.bluetoothDevice.getAddress())) {
                this.bluetoothPrinter.connectByAddress(hardwareDto.getHardwareDeviceID(), bluetoothConnectListener);
            } else {
                this.bluetoothPrinter.connect(SessionState.bluetoothDevice, bluetoothConnectListener);
            }
        } else if (hardwareDto.getMode() == 2) {
            this.networkPrinter.connect(hardwareDto, new PrinterManager.ConnectCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(Throwable th) {
                }
            });
        }
    }

    /**
     * Each transport closes by the key it uses: the hardware ID for USB and Bluetooth, and the IP
     * address for the network (with false as PrinterManager.disconnect's second argument). Unknown
     * modes are ignored.
     */
    public void closeConnection(HardwareDto hardwareDto) {
        if (hardwareDto.getMode() == 0) {
            UsbPrinter.getInstance().closeUsb(hardwareDto.getHardwareDeviceID());
        } else if (hardwareDto.getMode() == 1) {
            BTPrinter.getInstance().disconnect(hardwareDto.getHardwareDeviceID());
        } else if (hardwareDto.getMode() == 2) {
            this.networkPrinter.disconnect(hardwareDto.getIpAddress(), false);
        }
    }

    /**
     * Builds a new map from the network and Bluetooth status codes and skips either source when it
     * is null. Bluetooth entries are copied second, so for a key found in both maps the Bluetooth
     * code wins. With no sources the result is empty.
     */
    public Map<String, Integer> getMergedCodes() {
        HashMap hashMap = new HashMap();
        PrinterManager printerManager = this.networkPrinter;
        Objects.requireNonNull(printerManager);
        if (PrinterManager.errorStatus != null) {
            PrinterManager printerManager2 = this.networkPrinter;
            Objects.requireNonNull(printerManager2);
            hashMap.putAll(PrinterManager.errorStatus);
        }
        Map<String, Integer> codes = this.bluetoothPrinter.errorStatusByAddress;
        if (codes != null) {
            hashMap.putAll(codes);
        }
        return hashMap;
    }

    /**
     * Calls are serialized on this instance, but only the USB write happens inside the lock.
     * Bluetooth bytes are queued on BTPrinter's executor and network bytes go to
     * PrinterManager.send, so the method can return before those are written.
     */
    public synchronized void sendBytes(byte[] data) {
        if (this.currentHardware == null) {
            return;
        }
        if (!AppUtils.isEmptyValue(data)) {
            if (this.currentHardware.getMode() == 0) {
                this.usbPrinter.writeBytes(data);
            } else if (this.currentHardware.getMode() == 1) {
                // A disconnected Bluetooth printer drops the bytes without posting anything to the
                // handler.
                if (!BTPrinter.connected) {
                    return;
                }
                BTPrinter btPrinter = this.bluetoothPrinter;
                // Runs on the Bluetooth worker: it posts the exception text for PrinterHandler to
                // show and clears PrintTaskDispatcher.INSTANCE.enabled.
                PrintErrorListener errorListener = new PrintErrorListener() {
                    public void onError(Throwable th) {
                        Message message = new Message();
                        message.obj = th.getMessage();
                        PrinterService.this.handler.sendMessage(message);
                        PrintTaskDispatcher.INSTANCE.enabled = false;
                    }
                };
                btPrinter.executor.execute(new BluetoothWriteTask(btPrinter, data, errorListener));
            } else if (this.currentHardware.getMode() == 2) {
                this.networkPrinter.send(this.currentHardware, data, new PrinterManager.SendCallback() {
                    public void onError(Throwable th) {
                        Message message = new Message();
                        message.obj = th.getMessage();
                        // If no handler exists yet, init creates one; init also repeats its
                        // receiver registrations and queues pollTask again.
                        if (PrinterService.this.handler == null) {
                            PrinterService.this.init();
                        }
                        PrinterService.this.handler.sendMessage(message);
                        PrintTaskDispatcher.INSTANCE.enabled = false;
                    }
                });
            }
        }
    }

    /**
     * USB counts as ready when UsbPrinter.devices holds an entry under the hardware ID, and that
     * device and its interface then become UsbPrinter's current ones. Bluetooth and network rely
     * on status 1, which reloadHardware resets to 0. A USB printer missing from the map, or any
     * other mode, is logged with the shop's device ID and reported as not ready.
     */
    public boolean isCurrentReady() {
        HardwareDto hardwareDto = this.currentHardware;
        if (hardwareDto == null) {
            return false;
        }
        if (hardwareDto.getMode() == 0) {
            boolean found = this.usbPrinter.devices.get(this.currentHardware.getHardwareDeviceID()) != null;
            if (found) {
                this.usbPrinter.currentDevice = this.usbPrinter.devices.get(this.currentHardware.getHardwareDeviceID());
                this.usbPrinter.currentInterface = this.usbPrinter.interfaces.get(this.currentHardware.getHardwareDeviceID());
                UsbEndpoint endpoint = this.usbPrinter.endpoints.get(this.currentHardware.getHardwareDeviceID());
                return found;
            }
        }
        if (this.currentHardware.getMode() == 1) {
            return this.currentHardware.getStatus() == 1;
        }
        if (this.currentHardware.getMode() == 2) {
            return this.currentHardware.getStatus() == 1;
        }
        AppLogger.logMessageList(new StringBuilder().append("").append(this.currentHardware.toString()).append("").append(SessionState.getShop().getDeviceId()).toString(), null);
        return false;
    }

    /**
     * Needs init first, because init creates the USB manager, the permission intent and the device
     * maps used here. Every stored row is reread, SessionState.hardwareList is replaced, and all
     * statuses start at 0. A USB device found without permission triggers a permission request,
     * and the answer arrives at the receiver registered in init; a device that already has
     * permission is opened at once.
     */
    public void reloadHardware() {
        this.usbHardware = new ArrayList();
        this.bluetoothHardware = new ArrayList();
        this.networkHardware = new ArrayList();
        Iterator it = (SessionState.hardwareList = BaseDao.findAll(BaseDao.getDaoSession().getHardwareDtoDao())).iterator();
        while (it.hasNext()) {
            HardwareDto hardwareDto = (HardwareDto) it.next();
            if (hardwareDto.getMode() == 0) {
                this.usbHardware.add(hardwareDto);
            } else if (hardwareDto.getMode() == 1) {
                hardwareDto.setStatus(0);
                this.bluetoothHardware.add(hardwareDto);
            } else if (hardwareDto.getMode() == 2) {
                hardwareDto.setStatus(0);
                this.networkHardware.add(hardwareDto);
            }
        }
        UsbPrinter usbPrinter = this.usbPrinter;
        List<HardwareDto> list = this.usbHardware;
        Objects.requireNonNull(usbPrinter);
        if (list != null) {
            for (HardwareDto hardwareDto2 : list) {
                hardwareDto2.setStatus(0);
                UsbDevice device = usbPrinter.findDevice(hardwareDto2.getHardwareDeviceID());
                if (device != null) {
                    if (!usbPrinter.usbManager.hasPermission(device)) {
                        usbPrinter.usbManager.requestPermission(device, usbPrinter.permissionIntent);
                    } else {
                        usbPrinter.openDevice(device);
                    }
                }
            }
        }
        BTPrinter btPrinter = this.bluetoothPrinter;
        List<HardwareDto> list2 = this.bluetoothHardware;
        Objects.requireNonNull(btPrinter);
        // Bluetooth rows load on BTPrinter's own executor, and only when there are any; this list
        // cannot be null because it was just created.
        if (list2.size() != 0) {
            btPrinter.executor.execute(new BluetoothLoadTask(btPrinter, list2));
        }
        this.networkPrinter.connectAll(this.networkHardware);
    }

    /**
     * The handler is built first because all three transports receive it. PrinterHandler uses the
     * implicit no-argument Handler constructor, so this must run on a thread with a Looper.
     * Calling init again registers the receivers again, replaces the USB maps and queues pollTask
     * once more.
     */
    public void init() {
        Context context = BaseApplication.appContext;
        this.handler = new PrinterHandler(context);
        Context context2 = BaseApplication.appContext;
        UsbPrinter usbPrinter = UsbPrinter.getInstance();
        Objects.requireNonNull(usbPrinter);
        // getInstance returns the shared service, so the USB list rebuilt here is that object's
        // field.
        final PrinterService printerService = getInstance();
        Objects.requireNonNull(printerService);
        printerService.usbHardware = new ArrayList<>();
        List allHardware = BaseDao.findAll(BaseDao.getDaoSession().getHardwareDtoDao());
        List<HardwareDto> usbList;
        if (AppUtils.isEmptyValue(allHardware)) {
            usbList = printerService.usbHardware;
        } else {
            Iterator it = allHardware.iterator();
            while (it.hasNext()) {
                HardwareDto hardwareDto = (HardwareDto) it.next();
                if (hardwareDto.getMode() == 0) {
                    printerService.usbHardware.add(hardwareDto);
                }
            }
            usbList = printerService.usbHardware;
        }
        // USB rows with an empty device ID get the current shop's device ID and are written back
        // to the database.
        if (AppUtils.isNotEmpty(usbList)) {
            for (HardwareDto hardwareDto2 : usbList) {
                if (AppUtils.isEmptyValue(hardwareDto2.getDeviceId())) {
                    hardwareDto2.setDeviceId(SessionState.getShop().getDeviceId());
                    BaseDao.update(BaseDao.getDaoSession().getHardwareDtoDao(), hardwareDto2);
                }
            }
        }
        usbPrinter.context = context2;
        usbPrinter.handler = this.handler;
        usbPrinter.usbManager = (UsbManager) context2.getSystemService(Context.USB_SERVICE);
        // Permission answers come back as a broadcast with this custom action; the filter below
        // listens for it together with USB attach and detach events on UsbPrinter.usbReceiver.
        usbPrinter.permissionIntent = PendingIntent.getBroadcast(usbPrinter.context, 0, new Intent("com.usb.printer.USB_PERMISSION"), 0);
        IntentFilter intentFilter = new IntentFilter("com.usb.printer.USB_PERMISSION");
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        usbPrinter.context.registerReceiver(usbPrinter.usbReceiver, intentFilter);
        // New maps drop every device, interface and endpoint recorded before this call.
        usbPrinter.devices = new HashMap<>();
        usbPrinter.interfaces = new HashMap<>();
        usbPrinter.endpoints = new HashMap<>();
        BTPrinter btPrinter = BTPrinter.getInstance();
        Context context3 = BaseApplication.appContext;
        Handler handler2 = this.handler;
        Objects.requireNonNull(btPrinter);
        // Bluetooth is set up only when an application context exists; otherwise BTPrinter keeps
        // its earlier state and its ready flag is not set here.
        if (context3 != null) {
            btPrinter.context = context3;
            btPrinter.handler = handler2;
            btPrinter.adapter = BluetoothAdapter.getDefaultAdapter();
            btPrinter.receiver = btPrinter.new BluetoothReceiver(btPrinter);
            btPrinter.ready = true;
            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            intentFilter2.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
            intentFilter2.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
            intentFilter2.addAction("android.bluetooth.device.action.FOUND");
            intentFilter2.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            intentFilter2.addAction("android.bluetooth.device.action.ACL_CONNECTED");
            intentFilter2.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
            intentFilter2.addAction("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED");
            intentFilter2.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            intentFilter2.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
            context3.registerReceiver(btPrinter.receiver, intentFilter2);
        }
        PrinterManager printerManager = PrinterManager.getInstance();
        Context context4 = BaseApplication.appContext;
        Handler handler3 = this.handler;
        printerManager.context = context4;
        printerManager.handler = handler3;
        printerManager.initialized = true;
        // Only non-master shops stamp missing device IDs on network rows and upload mode 2
        // hardware through LanPrintHelper. loadNetworkHardware also replaces the shared
        // networkHardware list.
        if (!SessionState.getShop().isMaster()) {
            List networkList = getInstance().loadNetworkHardware();
            if (AppUtils.isNotEmpty(networkList)) {
                Iterator it2 = networkList.iterator();
                while (it2.hasNext()) {
                    HardwareDto hardwareDto3 = (HardwareDto) it2.next();
                    if (AppUtils.isEmptyValue(hardwareDto3.getDeviceId())) {
                        hardwareDto3.setDeviceId(SessionState.getShop().getDeviceId());
                        BaseDao.update(BaseDao.getDaoSession().getHardwareDtoDao(), hardwareDto3);
                    }
                }
            }
            LanPrintHelper.uploadHardwares(2, HardwareUploadCallback.INSTANCE);
        }
        // pollTask is queued last, after every transport has its context and handler.
        this.executor.execute(this.pollTask);
    }

    /**
     * Replaces bluetoothHardware with a new list of the stored mode 1 rows and returns that same
     * list. Unlike reloadHardware it leaves statuses untouched, and with no stored rows the list
     * is empty.
     */
    public List<HardwareDto> loadBluetoothHardware() {
        this.bluetoothHardware = new ArrayList();
        List allHardware = BaseDao.findAll(BaseDao.getDaoSession().getHardwareDtoDao());
        if (AppUtils.isEmptyValue(allHardware)) {
            return this.bluetoothHardware;
        }
        Iterator it = allHardware.iterator();
        while (it.hasNext()) {
            HardwareDto hardwareDto = (HardwareDto) it.next();
            if (hardwareDto.getMode() == 1) {
                this.bluetoothHardware.add(hardwareDto);
            }
        }
        return this.bluetoothHardware;
    }

    /**
     * Same as loadBluetoothHardware, but for mode 2 rows and the networkHardware field.
     */
    public List<HardwareDto> loadNetworkHardware() {
        this.networkHardware = new ArrayList();
        List allHardware = BaseDao.findAll(BaseDao.getDaoSession().getHardwareDtoDao());
        if (AppUtils.isEmptyValue(allHardware)) {
            return this.networkHardware;
        }
        Iterator it = allHardware.iterator();
        while (it.hasNext()) {
            HardwareDto hardwareDto = (HardwareDto) it.next();
            if (hardwareDto.getMode() == 2) {
                this.networkHardware.add(hardwareDto);
            }
        }
        return this.networkHardware;
    }

    /**
     * Renders content as a QR bitmap of the given size, cuts it into strips with ImageSplitter,
     * sends one spacer, then prints each strip as a raster image at threshold 128. A 100 ms sleep
     * before each strip blocks the calling thread, so a three-strip code takes at least 300 ms.
     */
    public void printTextAsImage(String content, int size) {
        List<Bitmap> bitmaps = ImageSplitter.splitBitmap(PosHelper.createQrBitmap(content, size, false), size);
        sendSpacer(0);
        for (Bitmap bitmap : bitmaps) {
            SystemClock.sleep(100);
            printBitmap(bitmap, 128);
        }
    }

    public void printLine(String line) {
        // The newline goes before the text, so the line starts below the previous output and
        // nothing ends it.
        printText("\n" + line);
    }

    /**
     * Each line feed is a separate write; a count of zero or less sends nothing.
     */
    public void feedLines(int count) {
        for (int i = 0; i < count; i++) {
            printText("\n");
        }
    }

    public void sendSpacer(int mode) {
        sendBytes(mode != 0 ? mode != 1 ? mode != 2 ? null : new byte[]{} : new byte[]{} : new byte[]{});
    }

    /**
     * The first pass stops at the first character that also appears in PrinterCharTable.chars.
     * With no such character the whole text is GBK-encoded and sent in one write; a null text then
     * throws on getBytes, the catch swallows it, and nothing is sent.
     */
    public void printText(String text) {
        try {
            boolean flag = false;
            if (text != null) {
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);

                    for (int j = 0; j < PrinterCharTable.chars.length(); j++) {
                        if (c == PrinterCharTable.chars.charAt(j)) {
                            flag = true;
                            break;
                        }
                    }

                    // 如果已经找到了符合条件的字符，就可以直接跳出循环
                    if (flag) {
                        break;
                    }
                }
            }
            // Each table character becomes three writes: FS . (28 46), its single byte from
            // charCodes at the same index, then FS & (28 38), which in ESC/POS leave and re-enter
            // double-byte character mode around that byte. Other characters are GBK-encoded one at
            // a time, so a three-character text with one table character makes five writes.
            if (flag) {
                ArrayList<byte[]> list = new ArrayList<>();
                if (text != null) {
                    for (int i = 0; i < text.length(); i++) {
                        int character = text.charAt(i);
                        int indexOf = PrinterCharTable.chars.indexOf((char) character);
                        if (indexOf >= 0) {
                            list.add(new byte[]{28, 46});
                            list.add(new byte[]{PrinterCharTable.charCodes[indexOf]});
                            list.add(new byte[]{28, 38});
                        } else {
                            byte[] bytes = new String(new char[]{(char) character}).getBytes(Charset.forName("GBK"));

                            list.add(bytes);
                        }
                    }
                }
                Iterator<byte[]> iterator = list.iterator();

                while (iterator.hasNext()) {
                    byte[] bytes = iterator.next();
                    this.sendBytes(bytes);
                }
            } else {
                this.sendBytes(text.getBytes("GBK"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Packs the bitmap into one GS v 0 raster command at one bit per pixel, with the leftmost
     * pixel in the high bit. The row width is rounded up to whole bytes. For example, a 100 x 300
     * image gives width 104, 13 bytes per row, header bytes 13 0 44 1 (300 = 256 + 44) and a
     * 3908-byte buffer (104 * 300 / 8 + 8).
     */
    public void printBitmap(Bitmap bitmap, int threshold) {
        int height = bitmap.getHeight();
        int width = ((bitmap.getWidth() + 7) / 8) * 8;
        int width2 = bitmap.getWidth();
        int[] pixels = new int[(width2 * height)];
        byte[] data = new byte[((height * width) / 8) + 8];
        // GS v 0 raster bit image header
        data[0] = 29;
        data[1] = 118;
        data[2] = 48;
        data[3] = 0;
        int bytesPerRow = width / 8;
        data[4] = (byte) (bytesPerRow % 256);
        data[5] = (byte) (bytesPerRow / 256);
        data[6] = (byte) (height % 256);
        data[7] = (byte) (height / 256);
        bitmap.getPixels(pixels, 0, width2, 0, 0, width2, height);
        int offset = 8;
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column += 8) {
                int bits = 0;
                for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
                    int index = (row * width2) + column + bitIndex;
                    // Padding columns past the real width stay 0 and print blank; pixel indexes
                    // use the real width, not the padded one, as the row stride.
                    if (column + bitIndex >= width2) {
                        bits |= 0 << (7 - bitIndex);
                    } else {
                        int pixel = pixels[index];
                        int red = Color.red(pixel);
                        int green = Color.green(pixel);
                        // Standard luminance weights are used and alpha is ignored, so a fully
                        // transparent pixel stored as 0 counts as black. A gray value below
                        // threshold becomes a printed dot, so a higher threshold turns more light
                        // pixels into dots.
                        int gray = (int) ((((double) Color.blue(pixel)) * 0.114d) + ((((double) green) * 0.587d) + (((double) red) * 0.299d)));
                        int bit = 1;
                        if (gray >= threshold) {
                            bit = 0;
                        }
                        bits |= bit << (7 - bitIndex);
                    }
                }
                data[offset] = (byte) bits;
                offset++;
            }
        }

        int sizeKb = data.length / 1024;
        sendBytes(data);
    }

    /**
     * Scales the bitmap onto a white RGB_565 canvas whose longer side is targetSize, leaving a
     * white left margin of half the gap between pageWidth and targetSize. With pageWidth 576 and
     * targetSize 384 the margin is 96: an 800 x 400 image becomes 480 x 192, drawn from x 96 to
     * 480, and a 300 x 600 image becomes 288 x 384. The canvas is then cut into strips.
     */
    public void printBitmapAdaptive(Bitmap bitmap, int pageWidth, int targetSize) {

        int max = Math.max(pageWidth, targetSize);
        int min = Math.min(pageWidth, targetSize);
        int offset = (max - min) / 2;

        Bitmap bitmap2 = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width >= height) {
                height = (int) (((double) height) / ((((double) width) * 1.0d) / ((double) targetSize)));
                width = targetSize + offset;
            } else {
                width = ((int) (((double) width) / ((((double) height) * 1.0d) / ((double) targetSize)))) + offset;
                height = targetSize;
            }
            bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap2);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, (Rect) null, new RectF((float) offset, 0.0f, (float) width, (float) height), (Paint) null);
        }

        List<Bitmap> splitBitmap = ImageSplitter.splitBitmap(bitmap2, targetSize);
        // A null bitmap splits into nothing, so there is nothing to print.
        if (bitmap == null) {
            return;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Gray levels come from the original bitmap, not the scaled copy.
        int[][] grayValues = new int[width][];
        for (int x = 0; x < grayValues.length; x++) {
            grayValues[x] = new int[height];
        }
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                 grayValues[x][y] = (int)((Color.red(bitmap.getPixel(x, y)) * 0.299) +
                         (Color.green(bitmap.getPixel(x,y)) * 0.587) +
                         (Color.blue(bitmap.getPixel(x,y)) * 0.114));
            }
        }

        // Otsu threshold over the gray histogram; the split bitmaps are still printed with 255
        int[] histogram = new int[256];
        float[] probabilities = new float[256];
        int pixelCount = height * width;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                histogram[grayValues[x][y]] = histogram[grayValues[x][y]] + 1;
            }
        }
        for (int level = 0; level < 256; level++) {
            probabilities[level] = ((float) histogram[level]) / ((float) pixelCount);
        }
        double maxVariance = 0.0d;
        int bestThreshold = 0;
        // For each candidate level the pixels are split into levels up to it and levels above it.
        // belowSum plus aboveSum is the overall mean, and the score weights each class mean's
        // squared distance from that mean. When a class is empty its weight is 0, the division
        // gives NaN, the comparison fails and the candidate is skipped; on a tie the earlier
        // candidate stays.
        for (int candidate = 0; candidate < 256; candidate++) {
            float belowSum = 0.0f;
            float aboveSum = 0.0f;
            float aboveWeight = 0.0f;
            float belowWeight = 0.0f;
            for (int level = 0; level < 256; level++) {
                if (level <= candidate) {
                    belowSum += (float) level * probabilities[level];
                    belowWeight += probabilities[level];
                } else {
                    aboveSum += (float) level * probabilities[level];
                    aboveWeight += probabilities[level];
                }
            }
            float totalMean = belowSum + aboveSum;
            double variance = ((Math.pow((double) ((belowSum / belowWeight) - totalMean), 2.0d) * ((double) belowWeight)) + (Math.pow((double) ((aboveSum / aboveWeight) - totalMean), 2.0d) * ((double) aboveWeight)));
            if (variance > maxVariance) {
                maxVariance = variance;
                bestThreshold = candidate;
            }
        }

        min = Math.min(bestThreshold + 100, 255);

        // The spacer is sent once, and only when there is at least one strip.
        if (AppUtils.isNotEmpty(splitBitmap)) {
            sendSpacer(0);
            Iterator<Bitmap> it = splitBitmap.iterator();
            while (it.hasNext()) {
                printBitmap(it.next(), 255);
            }
        }
    }

    /**
     * Builds GS ! n with the width factor in the high nibble and the height factor in the low
     * nibble; sizes 2 to 5 mean 2x to 5x. For example, widthSize 2 and heightSize 3 give 16 + 2 =
     * 18, a double-wide and triple-high font, and any other value means normal size. textWidth and
     * textHeight are not updated, so a later setTextWidth or setTextHeight sends the remembered
     * factors instead.
     */
    public void setCharacterSize(int widthSize, int heightSize) {
        int width;
        switch (widthSize) {
            case 2:
                width = 16;
                break;
            case 3:
                width = 32;
                break;
            case 4:
                width = 48;
                break;
            case 5:
                width = 64;
                break;
            default:
                width = 0;
                break;
        }
        int height;
        switch (heightSize) {
            case 2:
                height = 1;
                break;
            case 3:
                height = 2;
                break;
            case 4:
                height = 3;
                break;
            case 5:
                height = 4;
                break;
            default:
                height = 0;
                break;
        }
        // Every n here is below 128, so the three characters encode as three single bytes.
        sendBytes(new StringBuilder().append((char) '\u001d').append('!').append((char) (width + height)).toString().getBytes());
    }

    public void sendEmptyChoice(boolean isChoiceValid) {
        if (isChoiceValid) {
            sendBytes(new byte[]{});
        } else {
            sendBytes(new byte[]{});
        }
    }

    public void setTextSize(int size) {
        String aString;
        switch (size){
            case -1:
            case 0:
                aString="";
                break;
            case 1:
                aString="";
                break;
            case 2:
                aString="";
                break;
            case 3:
                aString="";
                break;
            case 4:
                aString="";
                break;
            case 5:
                aString="";
                break;
            case 6:
                aString="";
                break;
            case 7:
                aString="";
                break;
            case 8:
                aString="";
                break;
            case 9:
                aString="";
                break;
            case 10:
                aString="";
                break;
            case 11:
                aString="";
                break;
            case 12:
                aString="";
                break;
            default:
                aString="";
        }
        Log.d("textSize",aString);
        sendBytes(aString.getBytes());
    }

    /**
     * These hold the last factors sent, each 0 to 7 with 0 as normal size, and every GS ! command
     * combines both, so changing one keeps the other. For example, setTextWidth(1) then
     * setTextHeight(9) sends 0x10 and then 0x17, with the 9 clamped to 7.
     */
    public int textWidth;
    public int textHeight;

    /** GS ! width magnification 0-7 (kept with the height). */
    public void setTextWidth(int width) {
        textWidth = Math.max(0, Math.min(7, width));
        sendBytes(new byte[]{29, 33, (byte) ((textWidth << 4) | textHeight)});
    }

    public void setTextHeight(int height) {
        textHeight = Math.max(0, Math.min(7, height));
        sendBytes(new byte[]{29, 33, (byte) ((textWidth << 4) | textHeight)});
    }

    /** ESC E n. */
    public void setBold(boolean bold) {
        sendBytes(new byte[]{27, 69, (byte) (bold ? 1 : 0)});
    }

    /** ESC a n: 0 left, 1 centre, 2 right. */
    public void setAlign(int align) {
        // The value is sent as a raw byte without a range check.
        sendBytes(new byte[]{27, 97, (byte) align});
    }

    /** Ends the receipt: line feed and partial cut (GS V 66 0). */
    public void endPrint() {
        sendBytes(new byte[]{10, 29, 86, 66, 0});
    }

    public void sendEmpty() {
        sendBytes(new byte[0]);
    }
    /**
     * Shows each message it receives as a short toast. message.obj must be a String, as the error
     * callbacks in sendBytes provide; any other type fails the cast.
     */
    public class PrinterHandler extends Handler {
        public Context context;

        public PrinterHandler(Context context) {
            WeakReference<Context> weakReference = new WeakReference<>(context);
            this.context = context;
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            ToastUtils.showShortToast((String)message.obj);
        }
    }
}
