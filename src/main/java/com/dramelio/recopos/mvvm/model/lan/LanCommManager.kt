/*
 * Shares one cached thread pool, which adds threads on demand so that Receiver's two endless
 * listening loops never starve other tasks, along with the single Communicator and Receiver
 * instances.
 */
package com.dramelio.recopos.mvvm.model.lan

import com.dramelio.recopos.mvvm.model.lan.ptop.Communicator
import com.dramelio.recopos.mvvm.model.lan.ptop.CommunicatorImpl
import com.dramelio.recopos.mvvm.model.lan.receive.Receiver
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 局域网通信入口：发送命令、接收命令与广播共用一个线程池
 */
object LanCommManager {
    @JvmField
    val thread_pool: ExecutorService = Executors.newCachedThreadPool()
    val communicator: Communicator = CommunicatorImpl.getImpl()
    val receiver: Receiver = Receiver.getImpl()
}
