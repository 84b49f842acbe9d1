package com.dramelio.recopos.mvvm.model.lan.ptop;

/**
 * The point-to-point counterpart to Broadcaster, sending one command to one destination IP.
 */
public interface Communicator {

    /**
     * 发送命令
     * @param command 命令上下文
     */
    void sendCommand(Command command);
}
