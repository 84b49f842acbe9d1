/*
 * Singleton Communicator that queues each Command as a CommandRunnable on LanCommManager's shared
 * thread pool, so sendCommand returns before the command is sent.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop;

import com.dramelio.recopos.mvvm.model.lan.LanCommManager;

public class CommunicatorImpl implements Communicator {

    public static CommunicatorImpl getImpl() {
        return CommunicatorImplHolder.sInstance;
    }

    private CommunicatorImpl() {}

    // 发送任务的分发给Task执行
    @Override
    public void sendCommand(Command command) {
        LanCommManager.thread_pool.execute(new CommandRunnable(command));
    }

    /**
     * The JVM builds sInstance only when getImpl first loads this holder.
     */
    public static class CommunicatorImplHolder {
        private static final CommunicatorImpl sInstance = new CommunicatorImpl();

        private CommunicatorImplHolder() {}
    }
}
