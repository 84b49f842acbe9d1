/*
 * Writes each CommandBean it receives to the stream given at construction, as the bytes
 * ConvertUtils.string2Bytes makes from its JsonUtil form, and returns null. Nothing here flushes
 * or closes the stream, so both stay with whoever created the writer.
 */
package app.task.output;

import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean;
import com.dramelio.recopos.mvvm.model.lan.receive.CommandReceiverThread;
import com.dramelio.recopos.mvvm.model.lan.utils.ConvertUtils;

import app.util.JsonUtil;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.io.OutputStream;

public final class CommandWriter implements Function1 {
    public final OutputStream outputStream;
    public CommandWriter(OutputStream outputStream) {
        this.outputStream = outputStream;
    }
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a CommandBean fails this cast with ClassCastException before
        // anything is written.
        CommandBean commandBean = (CommandBean) obj;
        int threadCount = CommandReceiverThread.threadCount;

        OutputStream outputStream = this.outputStream;
        // A write failure is rethrown unchecked, so callers see the error.
        try {
            // commands are sent as JSON text
            outputStream.write(ConvertUtils.string2Bytes(JsonUtil.toJson(commandBean)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return null;
    }
}
