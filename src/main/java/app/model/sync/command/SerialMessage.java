/*
 * Contract for serial log entries: each one has a display text and a flag for whether the exchange
 * succeeded.
 */
package app.model.sync.command;

public interface SerialMessage {//串口消息接口类
    String getMessage();
    boolean isSuccess();
}
