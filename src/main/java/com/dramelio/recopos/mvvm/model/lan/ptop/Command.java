/*
 * Describes one outgoing point-to-point command: a destination IP, a CommandBean payload turned
 * into JSON bytes on demand, and a Callback for the outcome. Setters return this, so a command is
 * built by chaining setDestIp, setData and setCallback before it is sent.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop;

import com.dramelio.recopos.mvvm.model.lan.utils.ConvertUtils;

import app.util.JsonUtil;

public class Command {

    /*
     * 目标ip (数据载体)
     */
    private String destIp;

    /*
     * 命令的消息体
     */
    private CommandBean data;

    /*
     * 执行后的回调
     */
    private Callback callback;

    /**
     * 回调结果
     */
    public interface Callback {
        void onSuccess();
        void onReceived(CommandBean commandBean); // 执行成功,且返回数据本体
        /**
         * Gets the failure as an Exception rather than as an error code.
         */
        void onError(Exception e);
    }

    /**
     * Rebuilt from data on every call through JsonUtil.toJson and ConvertUtils, so set data before sending.
     */
    public byte[] getByteData() {
        return ConvertUtils.string2Bytes(JsonUtil.toJson(data));
    }

    public Callback getCallback() {
        return callback;
    }

    public CommandBean getData() {
        return data;
    }

    public String getDestIp() {
        return destIp;
    }

    public Command setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Replaces the payload that getByteData will serialize on its next call.
     */
    public Command setData(CommandBean data) {
        this.data = data;
        return this;
    }

    public Command setDestIp(String destIp) {
        this.destIp = destIp;
        return this;
    }
}
