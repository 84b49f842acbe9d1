/*
 * On the first addDataListener call, it starts two endless loops on LanCommManager's pool. One is
 * a TCP server that gives each accepted connection to a new CommandReceiverThread. The other is a
 * UDP loop that passes each datagram to every listener as CommData.
 */
package com.dramelio.recopos.mvvm.model.lan.receive;

import com.dramelio.recopos.mvvm.model.lan.LanCommManager;
import com.dramelio.recopos.mvvm.model.lan.data.CommData;
import com.dramelio.recopos.mvvm.model.lan.data.LanCommConfig;
import com.dramelio.recopos.mvvm.model.lan.inter.DataListener;
import com.dramelio.recopos.mvvm.model.lan.utils.ConvertUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 接收局域网命令(TCP)与广播(UDP)，分发给已添加的监听者；第一个监听者加入时开始监听
 */
public class Receiver {
    private static final Receiver sInstance = new Receiver();
    /**
     * Copy-on-write lets both loops and each CommandReceiverThread iterate while listeners are
     * added or replaced. The same list object is passed on, so listeners added later also see new
     * commands.
     */
    private final List<DataListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Guarded by the synchronized addDataListener and never reset, so the sockets are opened once
     * and later calls only add listeners.
     */
    private boolean started;

    public static Receiver getImpl() {
        return sInstance;
    }

    private Receiver() {}

    public synchronized void addDataListener(DataListener listener) {
        // LanModel.init runs at each login: a listener of the same class takes the old one's place,
        // so that each command is answered once.
        listeners.removeIf(old -> old.getClass() == listener.getClass());
        listeners.add(listener);
        if (started) return;
        started = true;
        LanCommManager.thread_pool.execute(() -> {
            try (ServerSocket server = new ServerSocket(LanCommConfig.COMMAND_PORT)) {
                while (true) new CommandReceiverThread(server.accept(), listeners).start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        LanCommManager.thread_pool.execute(() -> {
            try (DatagramSocket socket = new DatagramSocket(LanCommConfig.BROADCAST_PORT)) {
                // A datagram longer than 8192 bytes is cut to fit the buffer.
                byte[] buf = new byte[8192];
                while (true) {
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    socket.receive(packet);
                    CommData commData = new CommData();
                    // The buffer is reused, so only the received length is copied. Example: after
                    // a 100-byte packet and then a 40-byte one, the copy holds just the new 40
                    // bytes, not the 60 stale bytes behind them.
                    commData.setData(Arrays.copyOf(packet.getData(), packet.getLength()));
                    for (DataListener l : listeners) l.onBroadcastArrive(commData);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    // 读到流结束为止
    public static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Bytes are gathered before decoding, so a multi-byte UTF-8 character split across two
        // reads still decodes correctly; an empty stream gives an empty string.
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return ConvertUtils.bytes2String(out.toByteArray());
    }
}
