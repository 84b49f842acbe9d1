/*
 * Eager singleton holding a list of serial messages and an enabled flag that starts true;
 * Companion.instance is created when the Companion class initializes.
 */
package app.serial;

import app.model.sync.command.SerialMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * 串口通讯日志
 */
public final class MessageLog {

    public boolean enabled ;
    public final List<SerialMessage> messages;

    /**
     * The marker argument is ignored, and Companion passes null.
     */
    public MessageLog(DefaultConstructorMarker marker) {
        messages = new ArrayList<>();
        enabled = true;
    }

    public static final class Companion {//饿汉式单例

        public static final Companion companion = null;
        public static final MessageLog instance = new MessageLog(null);

    }
}
