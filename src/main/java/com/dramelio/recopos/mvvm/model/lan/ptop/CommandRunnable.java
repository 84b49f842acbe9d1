/*
 * Runs one request-and-reply exchange over TCP on COMMAND_PORT and reports each stage to the
 * optional callback.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop;

import com.dramelio.recopos.mvvm.model.lan.data.LanCommConfig;
import com.dramelio.recopos.mvvm.model.lan.receive.Receiver;

import app.util.JsonUtil;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 发送一条命令到目标IP：写完后关闭输出，读到对端关闭为止作为回复
 */
public class CommandRunnable implements Runnable {
    private final Command command;

    public CommandRunnable(Command command) {
        this.command = command;
    }

    @Override
    public void run() {
        Command.Callback callback = command.getCallback();
        try (Socket socket = new Socket()) {
            // Connecting waits up to three times RECEIVE_TIME_OUT milliseconds, and each read
            // waits up to ten times; for a base of 500 that is 1500 ms and 5000 ms.
            socket.connect(new InetSocketAddress(command.getDestIp(), LanCommConfig.COMMAND_PORT), LanCommConfig.RECEIVE_TIME_OUT * 3);
            socket.setSoTimeout(LanCommConfig.RECEIVE_TIME_OUT * 10);
            socket.getOutputStream().write(command.getByteData());
            // Half-closing marks the end of stream for the peer, whose Receiver.readAll returns
            // only then; the socket stays open so the reply can be read.
            socket.shutdownOutput();
            // onSuccess means only that the bytes were sent. A read timeout afterwards still
            // reaches onError, so both can fire for one command, and an exception thrown inside a
            // callback also lands in onError.
            if (callback != null) callback.onSuccess();
            String reply = Receiver.readAll(socket.getInputStream());
            // An empty reply, for example when no listener wrote anything, calls neither
            // onReceived nor onError.
            if (callback != null && !reply.isEmpty()) callback.onReceived(JsonUtil.fromJson(reply, CommandBean.class));
        } catch (Exception e) {
            if (callback != null) callback.onError(e);
        }
    }
}
