/*
 * Process-wide holder for one serial port's streams, read thread and handler thread, reached
 * through getInstance, which resolves a Kotlin lazy built from InstanceFactory and so yields
 * Companion.instance. close tears the parts down in a fixed order: read stream and read thread
 * first, then output stream, handler thread and port, clearing only the serialPort field.
 */
package app.serial;

import android.os.HandlerThread;
import android.serialport.SerialPort;

import io.reactivex.Scheduler;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.LazyKt;

/**
 * 串口管理类 (实例懒加载)
 */
public final class SerialPortManager {
    public static final SerialPortManager companion = null;
    public static final Lazy<SerialPortManager> instance = LazyKt.lazy(InstanceFactory.INSTANCE);//实例
    public static final SerialPortManager getInstance() {
        // Kotlin lazy runs InstanceFactory on the first call only and returns the cached object
        // afterwards.
        return instance.getValue();
    }
    public SerialPortManager() {}
    public SerialPortManager(DefaultConstructorMarker marker) {}
    public boolean open;//是否开启
    public SerialPort serialPort;
    public Scheduler subscription=null;
    public OutputStream outputStream = null;
    public SerialReadThread readThread;
    public HandlerThread handlerThread;
//              关闭串口
    public final void close() {
        try {
            SerialReadThread readThread = this.readThread;
            if (readThread != null) {
                try{
                    readThread.stream.close();
                }catch(IOException ex){
                } finally {
                    // The finally block interrupts the reader even when closing its stream fails,
                    // so its loop exits at the next interrupt check.
                    readThread.interrupt();
                }
            }
            OutputStream outputStream =this.outputStream;
            if (outputStream!= null) {
                outputStream.close();
            }
            HandlerThread handlerThread2 =this.handlerThread;
            if (handlerThread2!= null) {
                handlerThread2.quit();
            }
            SerialPort serialPort=this.serialPort;
            if (serialPort != null) {
                serialPort.close();
            }
            this.serialPort=null;
        } catch (Throwable thrown) {
            // Any failure, such as an IOException from closing the output stream, skips the
            // remaining steps and is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at run time, so the original Throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class Companion {
       public static final Companion companion = null;
       public static final SerialPortManager instance =  new SerialPortManager(null);
    }

}
