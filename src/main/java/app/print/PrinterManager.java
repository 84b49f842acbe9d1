/*
 * Keeps one TCP socket for each network printer address in static maps that all callers share,
 * along with failure counts and the last status bytes read. connect opens the socket on an RxJava
 * io thread, writes the outcome into the matching hardware rows and reports it to a
 * HardwareConnectObserver. send and queryStatus lock the socket itself, so bytes from different
 * callers do not interleave. checkConnections is the heartbeat: it connects this device's printers
 * that have no socket and drops any socket whose status query gets no answer.
 */
package app.print;

import android.content.Context;
import android.os.Handler;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.business.SessionState;
import com.dramelio.recopos.mvvm.model.workmanager.PrintHistoryTaskWork;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Network (mode 2) ESC/POS printers: one TCP socket per printer address (HardwareDto.ipAddress,
 * "host" or "host:port", raw port 9100 by default).
 */
public class PrinterManager {
    public static final int PORT = 9100;
    public static PrinterManager instance;
    /** Open sockets by printer address. */
    public static Map<String, Socket> connections = new ConcurrentHashMap<>();
    /** Failed connects/writes per printer address. */
    public static Map<String, Integer> errorStatus = new ConcurrentHashMap<>();
    /** Last status bytes read from each connected printer (DLE EOT 1), by address. */
    public final Map<String, byte[]> statusMap = new ConcurrentHashMap<>();
    public final List<String> disconnectIds = new ArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Context context;
    public Handler handler;
    public boolean initialized;
    public boolean running = true;

    public interface ConnectCallback {
        void onSuccess();

        void onFail(Throwable th);
    }

    public interface SendCallback {
        void onError(Throwable th);
    }

    public interface PrinterDataCallback {
        void onSuccess(byte[] data);

        void onFail(Throwable th);
    }

    /**
     * Synchronized so that two threads calling at once both get the same lazily created instance.
     */
    public static synchronized PrinterManager getInstance() {
        if (instance == null) {
            instance = new PrinterManager();
        }
        return instance;
    }

    public boolean isReady() {
        return initialized;
    }

    public Map<String, byte[]> getStatusMap() {
        return statusMap;
    }

    public Map<String, Integer> getErrorStatus() {
        return errorStatus;
    }

    /**
     * Returns at once; the outcome reaches the observer, which also receives the callback (null
     * when the caller wants none). The address is what open parses, e.g. "printer.local:9101" or a
     * bare host.
     */
    public void connect(final HardwareDto hardware, ConnectCallback callback) {
        final String address = hardware.getIpAddress();
        Observable.fromCallable(() -> {
            try {
                open(address);
                updateStatus(hardware, 1);
                errorStatus.remove(address);
                return true;
            } catch (IOException e) {
                updateStatus(hardware, 0);
                // Failure count for each address: the first failure stores 1 and each later one
                // adds 1, until a successful connect removes the entry. Rethrowing sends the error
                // down the observer's error path.
                errorStatus.put(address, errorStatus.containsKey(address) ? errorStatus.get(address) + 1 : 1);
                throw e;
            }
        }).subscribeOn(Schedulers.io()).subscribe(new HardwareConnectObserver(this, address, hardware, callback));
    }

    /**
     * A null list is ignored; each row gets its own asynchronous connect with no callback.
     */
    public void connectAll(List<HardwareDto> list) {
        if (list != null) {
            for (HardwareDto hardware : list) {
                connect(hardware, null);
            }
        }
    }

    /**
     * The printer's rows in SessionState.hardwareList take its status, as the Bluetooth printer's
     * do (BTPrinter.updateDeviceStatus); a printer that comes up prints the tasks that waited for it.
     */
    private void updateStatus(HardwareDto hardware, int status) {
        // The given row is listed first even when it is not in the session list, so it always
        // takes the status; other mode 2 rows with the same address follow.
        List<HardwareDto> rows = new ArrayList<>();
        rows.add(hardware);
        // Iterates over a copy of the session list, so changes made to that list meanwhile do not
        // affect this loop.
        for (HardwareDto row : new ArrayList<>(SessionState.hardwareList)) {
            if (row.getMode() == 2 && row.getIpAddress().equals(hardware.getIpAddress())) rows.add(row);
        }
        // wasUp is true if any matching row already had status 1. For example, rows at 0 and 0
        // taking status 1 enqueue the reprint work, while a row that was already at 1 means the
        // printer was up and nothing is enqueued.
        boolean wasUp = false;
        for (HardwareDto row : rows) {
            wasUp |= row.getStatus() == 1;
        }
        for (HardwareDto row : rows) {
            row.setStatus(status);
        }
        // Without a context, no work is enqueued even when the printer comes up.
        if (status == 1 && !wasUp && context != null) {
            WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(PrintHistoryTaskWork.class)
                    .setInputData(new Data.Builder().putString("hard_ware_id", hardware.getHardwareDeviceID()).build()).build());
        }
    }

    /** Reconnects every network printer of this device. */
    public void refreshHardware() {
        // Each mode 2 socket is closed and its status dropped before connecting again, so open
        // cannot reuse the old socket.
        for (HardwareDto hardware : new ArrayList<>(SessionState.hardwareList)) {
            if (hardware.getMode() == 2) {
                disconnect(hardware.getIpAddress(), false);
                connect(hardware, null);
            }
        }
    }

    /** Opens (or reuses) the socket of an address and reads the printer status once. */
    public synchronized Socket open(String address) throws IOException {
        // A socket is reused only while it is connected and not closed; otherwise a new one
        // replaces it in the map. The method is synchronized, so two callers cannot both create a
        // socket for one address.
        Socket socket = connections.get(address);
        if (socket != null && socket.isConnected() && !socket.isClosed()) {
            return socket;
        }
        // Host and port are split at the last colon: "printer.local:9101" uses port 9101 and
        // "printer.local" uses 9100. A colon at index 0 leaves the whole string as the host.
        int colon = address.lastIndexOf(':');
        socket = new Socket();
        // The connect waits up to 3000 ms. Reads then time out after 1000 ms, which bounds how
        // long queryStatus can block.
        socket.connect(new InetSocketAddress(colon > 0 ? address.substring(0, colon) : address,
                colon > 0 ? Integer.parseInt(address.substring(colon + 1)) : PORT), 3000);
        socket.setSoTimeout(1000);
        connections.put(address, socket);
        // The status is read right after connecting. A silent printer stores an empty array here
        // and the open still succeeds.
        statusMap.put(address, queryStatus(socket));
        return socket;
    }

    /** Sends DLE EOT 1 and returns the status byte; an empty array if the printer does not answer. */
    public byte[] queryStatus(Socket socket) {
        try {
            // Locks the socket as send does, so the three query bytes and the reply are not mixed
            // with a print job.
            synchronized (socket) {
                socket.getOutputStream().write(new byte[]{16, 4, 1});
                socket.getOutputStream().flush();
                InputStream in = socket.getInputStream();
                // Reads one byte. End of stream (-1) and a read timeout both give an empty array,
                // which callers take as no answer.
                int b = in.read();
                return b < 0 ? new byte[0] : new byte[]{(byte) b};
            }
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /**
     * Heartbeat: re-reads the status of every open socket; a dead one is dropped. A network printer
     * of this device with no open socket is connected again.
     */
    public void checkConnections() {
        // First pass: a mode 2 row of this shop's device whose socket is missing or closed is
        // connected again. Rows of other devices are skipped, and so is every row when there is no
        // shop.
        for (HardwareDto hardware : new ArrayList<>(SessionState.hardwareList)) {
            Socket socket = connections.get(hardware.getIpAddress());
            if (hardware.getMode() == 2 && (socket == null || socket.isClosed()) && SessionState.getShop() != null
                    && SessionState.getShop().getDeviceId().equals(hardware.getDeviceId())) {
                connect(hardware, null);
            }
        }
        // Second pass, over every open socket, including those of other devices' rows.
        // ConcurrentHashMap allows entries to be removed while this iteration runs.
        for (Map.Entry<String, Socket> entry : connections.entrySet()) {
            byte[] status = queryStatus(entry.getValue());
            // An empty reply closes the socket and drops its status bytes; for a row of this
            // device, the next heartbeat's first pass reconnects it.
            if (status.length == 0) {
                disconnect(entry.getKey(), false);
            } else {
                statusMap.put(entry.getKey(), status);
            }
        }
    }

    /**
     * Opens the socket if needed, so a first send also connects. On an I/O failure the socket is
     * closed and dropped, only this row is set to 0, and the address's failure count rises before
     * the callback, if there is one, is told.
     */
    public void send(HardwareDto hardware, byte[] data, SendCallback callback) {
        String address = hardware.getIpAddress();
        try {
            Socket socket = open(address);
            synchronized (socket) {
                socket.getOutputStream().write(data);
                socket.getOutputStream().flush();
            }
        } catch (IOException e) {
            disconnect(address, false);
            hardware.setStatus(0);
            errorStatus.put(address, errorStatus.containsKey(address) ? errorStatus.get(address) + 1 : 1);
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    /**
     * With keepStatus true, only the socket goes and the last status bytes stay readable in
     * statusMap.
     */
    public void disconnect(String address, boolean keepStatus) {
        Socket socket = connections.remove(address);
        if (!keepStatus) {
            statusMap.remove(address);
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Works on a copy because the same list is cleared afterwards; the caller's list is empty on
     * return.
     */
    public void disconnect(List<String> addresses) {
        for (String address : new ArrayList<>(addresses)) {
            disconnect(address, false);
        }
        addresses.clear();
    }

    /** Cached image bytes (raster commands) under a key are printed on the current printer. */
    public static void printImage(PrinterManager owner, String key, boolean retry, boolean clear) {
        // Reads the bytes stored in statusMap under the key and sends them to PrinterService's
        // current printer; a missing key sends nothing. With clear, the entry is removed after
        // sending, so the same bytes print once.
        byte[] data = owner.statusMap.get(key);
        if (data != null) {
            PrinterService.getInstance().sendBytes(data);
            if (clear) {
                owner.statusMap.remove(key);
            }
        }
    }

    public void onImageFailed(String key, boolean clear) {
        // A failed image sets its key in errorStatus to 1, replacing any count held under that
        // key.
        errorStatus.put(key, 1);
        if (clear) {
            statusMap.remove(key);
        }
    }

    public void setImageStatus(String key, int status) {
        errorStatus.put(key, status);
    }
}
