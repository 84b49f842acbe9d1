/*
 * Wraps one outgoing serial command as a SerialMessage whose text is a timestamped log line, built
 * once in the constructor, while isSuccess is fixed at true.
 */
package app.model.sync.command;

import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class SentCommandMessage implements SerialMessage {
    public final String command;//命令
    public final String text;

    public SentCommandMessage(String command) {
        Intrinsics.checkNotNullParameter(command, "command");
        this.command = command;
        StringBuilder sb = new StringBuilder();
        Calendar calendar = DateUtils.calendar;//取时钟
        // The text is the current time as yyyy-MM-dd HH:mm:ss, then two spaces, a fixed label and
        // the command, so command A1 gives "<time>  <label>A1".
        StringBuilder sb2 = new StringBuilder(DateUtils.format("yyyy-MM-dd HH:mm:ss"));
        sb2.append("  \u53d1\u9001\u547d\u4ee4 >> : ");
        sb2.append(command);//设定命令字符串信息
        sb.append(sb2.toString());
       this.text=sb.toString();
    }

    @Override
    public String getMessage() {
        return this.text;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }
}
