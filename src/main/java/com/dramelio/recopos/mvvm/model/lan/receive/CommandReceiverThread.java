/*
 * Serves one accepted connection on its own thread. It reads until the sender half-closes, parses
 * a CommandBean, lets every listener write through one shared CommandWriter, then flushes and
 * closes. Closing ends the sender's read of the reply.
 */
package com.dramelio.recopos.mvvm.model.lan.receive;

import com.dramelio.recopos.mvvm.model.lan.inter.DataListener;
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean;

import app.task.output.CommandWriter;
import app.util.JsonUtil;

import java.net.Socket;
import java.util.List;

/**
 * 处理一条连入的命令：读出CommandBean交给各监听者，监听者经CommandWriter写回复，之后关闭连接
 */
public class CommandReceiverThread extends Thread {
    // 当前正在处理的连接数
    public static volatile int threadCount;
    private final Socket socket;
    private final List<DataListener> listeners;

    public CommandReceiverThread(Socket socket, List<DataListener> listeners) {
        this.socket = socket;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        // ++ on a volatile field is not atomic, so the count changes under the class lock; readers
        // still see the latest value.
        synchronized (CommandReceiverThread.class) {
            threadCount++;
        }
        try (Socket s = socket) {
            String json = Receiver.readAll(s.getInputStream());
            CommandBean bean = JsonUtil.fromJson(json, CommandBean.class);
            // If parsing gives null, nothing is written and the sender sees an empty reply.
            if (bean != null) {
                CommandWriter writer = new CommandWriter(s.getOutputStream());
                // An exception from one listener skips the remaining listeners for this command;
                // the socket still closes.
                for (DataListener listener : listeners) listener.onCommandArrive(bean, writer);
                s.getOutputStream().flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            synchronized (CommandReceiverThread.class) {
                threadCount--;
            }
        }
    }
}
