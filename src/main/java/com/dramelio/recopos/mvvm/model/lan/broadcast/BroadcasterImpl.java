/*
 * Singleton Broadcaster that hands each broadcast to LanCommManager's shared thread pool, so
 * broadcast returns without waiting for the send.
 */
package com.dramelio.recopos.mvvm.model.lan.broadcast;

import com.dramelio.recopos.mvvm.model.lan.LanCommManager;

public class BroadcasterImpl implements Broadcaster {

    public static BroadcasterImpl getImpl() {
        return BroadcasterImplHolder.sInstance;
    }

    @Override
    public void broadcast(byte[] data) {
        LanCommManager.thread_pool.execute(new BroadcastRunnable().setData(data));
    }

    private BroadcasterImpl(){}

    /**
     * Holder class: the JVM creates sInstance only when getImpl first touches it.
     */
    public static class BroadcasterImplHolder {
        private static final BroadcasterImpl sInstance = new BroadcasterImpl();

        private BroadcasterImplHolder() {}
    }


}
