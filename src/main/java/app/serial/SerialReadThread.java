/*
 * Background loop that polls a serial input stream, reads chunks of up to 1024 bytes and posts
 * each chunk as a hex CommandMessage on the default EventBus. With skipDuplicates on, a chunk
 * equal to the last emitted one that arrives within interval milliseconds of the last emit is
 * dropped. It stops once interrupted, which SerialPortManager.close does after closing the stream.
 */
package app.serial;

import android.os.SystemClock;

import app.bean.util.PosHelper;
import app.model.sync.command.CommandMessage;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

/**
 * 这个线程专门用于对串口的读取
 */
public final class  SerialReadThread extends Thread {

    public long lastReadTime ;
    public final InputStream stream;//读流输入器
    public boolean skipDuplicates ;
    public byte[] lastData ;
    public long interval ;

    public SerialReadThread( InputStream inputStream, boolean skipDuplicates) {
        super();
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        this.stream = inputStream;
        this.skipDuplicates = skipDuplicates;
        this.lastData = new byte[1024];
        // One value serves as both the idle poll delay and the duplicate window, 300 ms.
        this.interval = 300L;
    }
    @Override
    public void run() {
        byte[]  datas = new byte[1024];
        while (true) {
            if (isInterrupted()) {
                return;
            }
            try {
                if (this.stream.available() <= 0) {
                    // With nothing buffered the thread sleeps instead of blocking in read, so it
                    // returns to its interrupt check after each interval.
                    SystemClock.sleep(this.interval);
                } else {
                    int read = this.stream.read(datas );
                    if (read > 0) {
                        if (!this.skipDuplicates) {
                            emitReceived(datas, read);
                        } else {
                            boolean sameAsLast = Arrays.equals(Arrays.copyOf(datas, read), this.lastData);
                            // lastReadTime changes only on emit. Example: chunk A emitted at 0 ms,
                            // A again at 200 ms is dropped, A at 350 ms is emitted because 350
                            // exceeds 300.
                            if (System.currentTimeMillis() - this.lastReadTime <= this.interval && sameAsLast) {
                                continue;
                            }
                            emitReceived(datas, read);
                            if (!sameAsLast) {
                                // 保存副本，读缓冲区会被下一次读取覆盖
                                this.lastData = Arrays.copyOf(datas, read);
                            }
                            this.lastReadTime = System.currentTimeMillis();
                        }
                    }
                }
            } catch (IOException ignored) {
                // Read errors are swallowed and the loop retries after one interval.
                SystemClock.sleep(this.interval);
            }
        }
    }

    public final void emitReceived(byte[] data, int length) {
        // Only the bytes read are copied, since the rest of the buffer holds older data.
        byte[] received = new byte[length];
        System.arraycopy(data, 0, received, 0, length);
        String hexStr = PosHelper.bytesToHex(received);//将串口读到的数据转变为hex字符串
        MessageLog.Companion companion = MessageLog.Companion.companion;
        MessageLog messageLog = MessageLog.Companion.instance;
        Intrinsics.checkNotNullExpressionValue(hexStr, "hexStr");
        CommandMessage commandMessage = new CommandMessage(hexStr);
        Objects.requireNonNull(messageLog);
        Intrinsics.checkNotNullParameter(commandMessage, "message");
        org.greenrobot.eventbus.EventBus.getDefault().post(commandMessage);
    }
}
