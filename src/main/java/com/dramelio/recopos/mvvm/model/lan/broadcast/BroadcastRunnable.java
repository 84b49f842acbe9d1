/*
 * Each run opens a fresh socket and sends one datagram to the limited broadcast address on
 * BROADCAST_PORT, the port that Receiver listens on. setData must be called first; it returns
 * this, so it can be chained.
 */
package com.dramelio.recopos.mvvm.model.lan.broadcast;

import com.dramelio.recopos.mvvm.model.lan.data.LanCommConfig;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * 以UDP广播把数据发给局域网内所有设备
 */
public class BroadcastRunnable implements Runnable {
    private byte[] data;

    public BroadcastRunnable setData(byte[] data) {
        this.data = data;
        return this;
    }

    @Override
    public void run() {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(true);
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName("255.255.255.255"), LanCommConfig.BROADCAST_PORT));
        } catch (Exception e) {
            // Any failure, including a null data array, is only printed; the caller is not told
            // about it.
            e.printStackTrace();
        }
    }
}
