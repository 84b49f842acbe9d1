/*
 * Abstracts sending one byte array as a LAN broadcast.
 */
package com.dramelio.recopos.mvvm.model.lan.broadcast;

public interface Broadcaster {
    void broadcast(byte[] data);
}
